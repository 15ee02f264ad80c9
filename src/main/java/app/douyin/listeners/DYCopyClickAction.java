/*
 * Click action for the copy dialog's copyTv and cancelTv views, installed by DYCopyDialogBinder.
 * Tapping copyTv copies the bound goods item's GuideArticle text to the clipboard and shows a
 * success toast. Every click then closes the dialog.
 */
package app.douyin.listeners;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.alnotia.dialog.QuickDialog;
import app.filter.ClipboardUtils;
import app.quick.view.ViewHolder;
import com.jr.android.ui.douyin.DYVideoActivity;
import com.juzhe.www.R;

public final class DYCopyClickAction extends Lambda implements Function2 {
    public final DYCopyDialogBinder binder;

    public DYCopyClickAction(DYCopyDialogBinder binder) {
        super(2);
        this.binder = binder;
    }

    @Override
    public Object invoke(Object view, Object holder) {
        this.invoke((View) view, (ViewHolder) holder);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder t) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(t, "vh");
        if (view.getId() == R.id.copyTv) {
            DYVideoActivity activity = this.binder.host.activity;
            String guideArticle = this.binder.itemData.GuideArticle;
            // A null GuideArticle makes this check throw, so nothing is copied and the dialog
            // stays open.
            Intrinsics.checkExpressionValueIsNotNull(guideArticle, "itemData.GuideArticle");
            ClipboardUtils.INSTANCE.copyTxt(activity, guideArticle);
            this.binder.host.activity.toast("复制成功");

        }
        // Sits outside the id check, so cancelTv clicks only close the dialog.
        QuickDialog.dismiss();
    }
}
