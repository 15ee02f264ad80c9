/*
 * Two-argument click handler for a dialog's views. Only a click on topBgIv sends the
 * get_tan_userkm request. ActivationRequestCallback handles the reply and reaches back through
 * this object to its dialog and its parent's fragment.
 */
package app.privilege.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.Dialog;
import android.view.View;

import com.juzhe.www.R;

import app.net.HttpClientHolder;
import app.quick.view.ViewHolder;

public final class ActivateClickAction extends Lambda implements Function2 {
    public final Dialog dialog;
    public final RankDialogBinder parent;

    public ActivateClickAction(RankDialogBinder parent, Dialog dialog) {
        super(2);
        this.parent = parent;
        this.dialog = dialog;
    }

    /**
     * Generic Function2 entry point. It casts the arguments to View and ViewHolder, so arguments
     * of any other type throw ClassCastException.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((View) p1, (ViewHolder) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder vh) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(vh, "vh");
        if (view.getId() == R.id.topBgIv) {
            (new HttpClientHolder.RequestBuilder("cjkm/get_tan_userkm")).enqueue(new ActivationRequestCallback(this));
        }

    }
}
