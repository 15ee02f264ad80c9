/*
 * Binds the share dialog's view holder: btn1 gets a WechatMomentsShareClick and btn2 an
 * OpenWechatClick, and each is given this binder so it can reach the host and images. The dialog
 * argument is not used.
 */
package app.goods.share;

import android.app.Dialog;

import com.juzhe.www.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;

public final class ShareDialogBinder extends Lambda implements Function2 {
    public final ShareResultCallback host;
    /**
     * Image paths for the dialog; the Moments click reads entry 0, so an empty list makes that
     * click throw.
     */
    public final List images;

    public ShareDialogBinder(ShareResultCallback host, List images) {
        super(2);
        this.host = host;
        this.images = images;
    }

    @Override
    public Object invoke(Object dialog, Object holder) {
        invoke((Dialog) dialog, (ViewHolder) holder);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog, ViewHolder holder) {
        holder.setOnClick(new WechatMomentsShareClick(this), R.id.btn1)
                .setOnClick(new OpenWechatClick(this), R.id.btn2);
    }
}
