package app.notice;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.newModel.MsgListModel;
import com.jr.android.newModel.PlatformNotice;
import com.jr.android.ui.notice.MsgFragment;
import com.jr.android.utils.RouteUtils;

public final class MsgFragmentItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final MsgFragment fragment;

    public MsgFragmentItemClickListener(MsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgListModel msgListModel = fragment.getAdapter().getItem(position);
        if (msgListModel != null && fragment.getAdapter().getItemViewType(position) == MsgListModel.Companion.getTYPE_TWO()) {
            PlatformNotice platformNotice = msgListModel.getChild();
            if (platformNotice != null && platformNotice.getRouter() != null && platformNotice.getRouter().getRoute() != null) {
                RouteUtils utils = RouteUtils.INSTANCE;
                Context context = fragment.getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                utils.navigation(context, platformNotice.getRouter().getRoute());
            }
        }
    }
}
