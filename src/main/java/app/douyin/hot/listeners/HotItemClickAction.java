/*
 * Three-argument item click callback for the hot list. For the clicked item it opens the video
 * screen through DYVideoActivity.Companion.action, passing the fragment's host activity, the item
 * data, the fragment's type and DYHotListFragment's simple class name. The position argument is
 * not used.
 */
package app.douyin.hot.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.GoodsModel;
import com.jr.android.ui.douyin.DYVideoActivity;
import com.jr.android.ui.douyin.hot.DYHotListFragment;

public final class HotItemClickAction extends Lambda implements Function3 {

    public final DYHotListFragment fragment;

    public HotItemClickAction(DYHotListFragment dYHotListFragment) {
        super(3);
        this.fragment = dYHotListFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((View) obj, ((Number) obj2).intValue(), (GoodsModel.DataBean) obj3);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int i, GoodsModel.DataBean dataBean) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(dataBean, "itemData");
        DYVideoActivity.Companion companion = DYVideoActivity.Companion;
        FragmentActivity activity = this.fragment.getActivity();
        // The screen can only be started while the fragment is attached to an activity.
        if (activity != null) {
            Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
            String type = this.fragment.getType();
            String simpleName = DYHotListFragment.class.getSimpleName();
            Intrinsics.checkExpressionValueIsNotNull(simpleName, "DYHotListFragment::class.java.simpleName");
            companion.action(activity, dataBean, type, simpleName);
            return;
        }
        // A detached fragment ends in a NullPointerException here rather than a silent return. The
        // throw null below is never reached.
        Intrinsics.throwNpe();
        throw null;
    }
}
