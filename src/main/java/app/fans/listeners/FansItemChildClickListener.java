/*
 * Handles taps on child views of a fans list row in FansListActivity. The copy icon copies that
 * fan's WeChat id and shows a toast. The top view requests the fan's details, and
 * FansDetailCallback2 turns the response into a dialog. Other child ids do nothing.
 */
package app.fans.listeners;

import android.view.View;

import app.filter.ClipboardUtils;
import app.net.HttpClientHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.model.FansItem;
import com.jr.android.ui.fans.FansListActivity;
import com.juzhe.www.R;

import kotlin.jvm.internal.Intrinsics;

public final class FansItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final FansListActivity activity;

    public FansItemChildClickListener(FansListActivity fansListActivity) {
        this.activity = fansListActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The row is looked up by position in the adapter's current data, so the index must lie
        // within that list.
        FansItem mAdapter = (FansItem) this.activity.getMAdapter().getData().get(i);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        switch (view.getId()){
            case R.id.copyIv:
                ClipboardUtils.INSTANCE.copyTxt(this.activity, mAdapter.getWeixin_no());
                this.activity.toast("复制成功");
                break;
            case R.id.topView:
                new HttpClientHolder.RequestBuilder("areacolor/get_fens_info").addParams("id", mAdapter.getId()).enqueue(new FansDetailCallback2(this, mAdapter));
                break;
        }
    }
}
