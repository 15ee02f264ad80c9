package app.notice;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.ComandNotice;
import com.jr.android.newModel.MsgData;
import com.jr.android.newModel.MsgListModel;
import com.jr.android.newModel.MsgModel;
import com.jr.android.newModel.PlatformNotice;
import com.jr.android.ui.notice.MsgFragment;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;
import org.alnotia.core.widgets.RecyclerViewX;

import java.util.List;

public final class MsgFragmentLoader extends RecyclerViewX.OnBindListener<MsgModel> {
    public final MsgFragment fragment;

    public MsgFragmentLoader(MsgFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public String url() {
        return "message/mess_list";
    }

    @Override
    public void onStart(boolean isRefresh, int pageNo) {
        SwipeRefreshLayout swipeRefresh = (CompatSwipeRefreshLayout) fragment.getView().findViewById(ResourceIds.swipeRefresh);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefresh, "swipeRefresh");
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public void onEnd(boolean isRefresh, int pageNo) {
        SwipeRefreshLayout swipeRefresh = (CompatSwipeRefreshLayout) fragment.getView().findViewById(ResourceIds.swipeRefresh);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefresh, "swipeRefresh");
        swipeRefresh.setRefreshing(false);
    }


    @Override
    public void onRefresh(MsgModel model) {
        MsgData d = model.getData();
        if (d != null) {
            if (d.getPlatform_noread() > 0) {
                TextView platformNoticeNumTv = (TextView) fragment.getView().findViewById(ResourceIds
                        .platformNoticeNumTv);
                Intrinsics.checkExpressionValueIsNotNull(platformNoticeNumTv, "platformNoticeNumTv");
                platformNoticeNumTv.setVisibility(View.VISIBLE);
                TextView platformNoticeNumTv1 = (TextView) fragment.getView().findViewById(ResourceIds
                        .platformNoticeNumTv);
                Intrinsics.checkExpressionValueIsNotNull(platformNoticeNumTv1, "platformNoticeNumTv");
                platformNoticeNumTv1.setText(String.valueOf(d.getPlatform_noread()));
            } else {
                TextView platformNoticeNumTv = (TextView) fragment.getView().findViewById(ResourceIds
                        .platformNoticeNumTv);
                Intrinsics.checkExpressionValueIsNotNull(platformNoticeNumTv, "platformNoticeNumTv");
                platformNoticeNumTv.setVisibility(View.GONE);
            }
            if (d.getComand_noread() > 0) {
                TextView activityNumTv = (TextView) fragment.getView().findViewById(ResourceIds.activityNumTv);
                Intrinsics.checkExpressionValueIsNotNull(activityNumTv, "activityNumTv");
                activityNumTv.setVisibility(View.VISIBLE);
                TextView activityNumTv1 = (TextView) fragment.getView().findViewById(ResourceIds.activityNumTv);
                Intrinsics.checkExpressionValueIsNotNull(activityNumTv1, "activityNumTv");
                activityNumTv1.setText(String.valueOf(d.getComand_noread()));
            } else {
                TextView activityNumTv = (TextView) fragment.getView().findViewById(ResourceIds.activityNumTv);
                Intrinsics.checkExpressionValueIsNotNull(activityNumTv, "activityNumTv");
                activityNumTv.setVisibility(View.GONE);
            }
            if (d.getMessage_noread() > 0) {
                TextView systemMsgNumTv = (TextView) fragment.getView().findViewById(ResourceIds.systemMsgNumTv);
                Intrinsics.checkExpressionValueIsNotNull(systemMsgNumTv, "systemMsgNumTv");
                systemMsgNumTv.setVisibility(View.VISIBLE);
                TextView systemMsgNumTv1 = (TextView) fragment.getView().findViewById(ResourceIds.systemMsgNumTv);
                Intrinsics.checkExpressionValueIsNotNull(systemMsgNumTv1, "systemMsgNumTv");
                systemMsgNumTv1.setText(String.valueOf(d.getMessage_noread()));
            } else {
                TextView systemMsgNumTv = (TextView) fragment.getView().findViewById(ResourceIds.systemMsgNumTv);
                Intrinsics.checkExpressionValueIsNotNull(systemMsgNumTv, "systemMsgNumTv");
                systemMsgNumTv.setVisibility(View.GONE);
            }

            fragment.getData().clear();
            List<ComandNotice> comandNotices = d.getComand_notices();
            // One header row per non-empty group, followed by a row for each of its notices
            for (ComandNotice c : comandNotices) {
                if (!c.getChild().isEmpty()) {
                    fragment.getData().add(new MsgListModel(MsgListModel.Companion.getTYPE_ONE(), null, c, null, 10, null));
                }
                for (PlatformNotice p : c.getChild()) {
                    fragment.getData().add(new MsgListModel(MsgListModel.Companion.getTYPE_TWO(), p.getType(), null, p, 4, null));
                }
            }
            if (!fragment.getData().isEmpty()) {
                fragment.getAdapter().setNewData(fragment.getData());
            } else {
                RecyclerViewX msgRv = (RecyclerViewX) fragment.getView().findViewById(ResourceIds.msgRv);
                msgRv.noData();
            }
        }
    }
}
