package app.notice;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;

import com.jr.android.ui.notice.MsgFragment;

import org.alnotia.core.widgets.RecyclerViewX;

public final class MsgFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MsgFragment fragment;

    public MsgFragmentRefreshListener(MsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ((RecyclerViewX) fragment.getView().findViewById(ResourceIds.msgRv)).refresh();
    }
}
