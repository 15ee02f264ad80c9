/*
 * Function2 that binds a red packet dialog. Given the dialog and its ViewHolder, it attaches one
 * RedPacketClickHandler to both the close icon and the background image. The handler reads the
 * packet's id and times from data and reports back through fragment.
 */
package app.valnefen.reward;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.ZjData;
import com.jr.android.ui.valnefen.yyyPlus.EarnFragment;
import com.juzhe.www.R;

import app.quick.view.ViewHolder;

public final class RedPacketBinder extends Lambda implements Function2 {
    public final ZjData data;
    public final EarnFragment fragment;

    public RedPacketBinder(ZjData zjData, EarnFragment earnFragment) {
        super(2);
        this.data = zjData;
        this.fragment = earnFragment;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Dialog) o, (ViewHolder) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog, ViewHolder holder) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // One handler serves both ids and tells them apart by view id.
        holder.setOnClick(new RedPacketClickHandler(this, dialog), R.id.closeIv, R.id.bgIv);
    }
}
