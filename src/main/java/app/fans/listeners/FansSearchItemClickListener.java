/*
 * Handles child clicks on search result rows. copyIv copies the row's weixin_no to the clipboard
 * and shows a toast. topView fetches the fan's detail from areacolor/get_fens_info and lets
 * FansDetailCallback show it. Any other view is ignored. The item is looked up by position in the
 * activity's adapter before the view id is examined.
 */
package app.fans.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.model.FansItem;
import com.jr.android.ui.fans.FansSearchActivity;
import com.juzhe.www.R;

import app.net.HttpClientHolder;
import app.filter.ClipboardUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FansSearchItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final FansSearchActivity activity;

    public FansSearchItemClickListener(FansSearchActivity fansSearchActivity) {
        this.activity = fansSearchActivity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        FansItem item = (FansItem) this.activity.getMAdapter().getData().get(i);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        int id = view.getId();
        if (id != R.id.copyIv) {
            if (id == R.id.topView) {
                // The callback keeps this listener and the item, so the dialog it opens later can
                // reach the activity and the row's phone number.
                new HttpClientHolder.RequestBuilder("areacolor/get_fens_info").addParams("id", item.getId()).enqueue(new FansDetailCallback(this, item));
            }
        } else {
            // Copies straight from the row, with no emptiness check unlike the dialog's copy path.
            ClipboardUtils.INSTANCE.copyTxt(this.activity, item.getWeixin_no());
            this.activity.toast("复制成功");
        }
    }
}
