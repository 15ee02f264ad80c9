/*
 * Dialog setup callback that receives the created Dialog and its ViewHolder. It wires both buttons
 * to one DYCopyClickAction. It holds the owning DYChildClickListener and the goods item so the
 * action can reach the activity and the text to copy.
 */
package app.douyin.listeners;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quick.view.ViewHolder;
import com.jr.android.newModel.GoodsModel;
import com.juzhe.www.R;

public final class DYCopyDialogBinder extends Lambda implements Function2 {
    public final DYChildClickListener host;
    public final GoodsModel.DataBean itemData;

    public DYCopyDialogBinder(DYChildClickListener host, GoodsModel.DataBean itemData) {
        super(2);
        this.host = host;
        this.itemData = itemData;
    }

    @Override
    public Object invoke(Object dialog, Object holder) {
        this.invoke((Dialog) dialog, (ViewHolder) holder);
        return Unit.INSTANCE;
    }

    public final void invoke(Dialog dialog, ViewHolder t) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(t, "holder");
        // A single action instance serves both ids; it tells them apart by view id.
        t.setOnClick(new DYCopyClickAction(this), R.id.copyTv, R.id.cancelTv);
    }
}
