package app.notice;

import android.view.View;

import app.api.ApiUrls;

import app.prefs.AppPrefs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.newModel.MsgList;
import com.jr.android.ui.WebActivity;
import com.jr.android.ui.notice.PlatformNoticeActivity;

public final class PlatformNoticeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PlatformNoticeActivity activity;

    public PlatformNoticeItemClickListener(PlatformNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgList m = activity.getAdapter().getItem(position);
        if (m != null) {
            WebActivity.Companion.startAction(activity, m.getTitle(), ApiUrls.INSTANCE.getBaseUrl() + "invite/noticedetail?id=" + m.getId() + "&user_id=" + (String) AppPrefs.INSTANCE.getValue("appUserID", ""));
        }
    }
}
