/*
 * Binds a pop-up ad dialog once it has the dialog and its ViewHolder. It picks one ad from the
 * model's list, loads that ad's image into the background ImageView, and attaches a single click
 * handler to both the image and the close button. The chosen index goes to PopAdClickAction, so a
 * tap routes to the same ad whose image was shown. The activity used to load the image is reached
 * through the AdDialogTask's host.
 */
package app.launch;

import android.app.Dialog;
import android.widget.ImageView;

import app.image.request.ImageLoader2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;

import com.jr.android.newModel.PopAdModel;
import com.jr.android.ui.MainActivity;
import com.juzhe.www.R;

import app.quick.view.ViewHolder;

public final class PopAdBinder extends Lambda implements Function2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Dialog) obj, (ViewHolder) obj2);
        return Unit.INSTANCE;
    }

    public PopAdBinder(PopAdModel popAdModel, AdDialogTask adDialogTask) {
        super(2);
        this.model = popAdModel;
        this.showRunnable = adDialogTask;
    }

    public final void invoke(Dialog dialog, ViewHolder viewHolder) {
        int i;
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        PopAdModel.DataBean data = this.model.getData();
        Intrinsics.checkExpressionValueIsNotNull(data, "data");
        // Pick a random ad when there is more than one
        if (data.getList().size() != 1) {
            PopAdModel.DataBean data2 = this.model.getData();
            Intrinsics.checkExpressionValueIsNotNull(data2, "data");
            i = RangesKt.random(RangesKt.until(0, data2.getList().size()), Random.Default);
        } else {
            i = 0;
        }
        ImageView imageView = viewHolder.getImageView(R.id.imageBg);
        // Without an imageBg view no image is loaded, but the click handler is still attached
        // below.
        if (imageView != null) {
            ImageLoader2 imageLoader2 = ImageLoader2.INSTANCE;
            MainActivity activity = this.showRunnable.host.activity;
            PopAdModel.DataBean data3 = this.model.getData();
            Intrinsics.checkExpressionValueIsNotNull(data3, "data");
            Object obj = data3.getList().get(i);
            Intrinsics.checkExpressionValueIsNotNull(obj, "data.list[index]");
            imageLoader2.loadImage(activity, ((PopAdModel.DataBean.ListBean) obj).getPath(), imageView);
        }
        viewHolder.setOnClick(new PopAdClickAction(this, dialog, i), R.id.imageBg, R.id.closeIv);
    }

    public final PopAdModel model;
    public final AdDialogTask showRunnable;
}
