/*
 * Callback run with a list of strings when picture saving finishes. It closes
 * CircleItemFragment2's loading dialog and shows a fixed success toast.
 */
package app.circle;

import com.jr.android.ui.circle.CircleItemFragment2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PicSaveSuccessAction extends Lambda implements Function1 {
    @Override
    public Object invoke(Object it) {
        invoke((List) it);
        return Unit.INSTANCE;
    }

    public final void invoke(List<String> it) {
        // The list must be non-null, but its contents are not read; an empty list still counts as
        // success and shows the toast.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.fragment.getLoadingDialog().dismiss();
        this.fragment.toast("保存成功");
    }

    public PicSaveSuccessAction(final CircleItemFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final CircleItemFragment2 fragment;
}
