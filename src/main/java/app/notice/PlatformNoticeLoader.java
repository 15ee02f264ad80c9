package app.notice;

import app.net.HttpClientHolder;

import com.jr.android.newModel.MsgListBean;
import com.jr.android.ui.notice.PlatformNoticeActivity;

import org.alnotia.core.widgets.RecyclerViewX;

public final class PlatformNoticeLoader extends RecyclerViewX.OnBindListener<MsgListBean> {
    public final PlatformNoticeActivity activity;

    public PlatformNoticeLoader(PlatformNoticeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public String url() {
        return "message/mess_typelist";
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean isRefresh) {
        builder.binder(this.activity.getActivity()).addParams("type", 1);
    }

    @Override
    public void onLoadMore(MsgListBean model) {
        activity.getAdapter().addData(model.getData());
    }

    @Override
    public void onRefresh(MsgListBean model) {
        activity.getAdapter().setNewData(model.getData());
    }
}
