/*
 * Listener for the select-all checkbox: it mirrors its state onto hbCb and rebuilds checkList from
 * scratch. When checked, the list is filled with every path in the image adapter's data;
 * afterwards the adapter is refreshed so item views redraw.
 */
package app.goods.share;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.ResourceIds;

import com.jr.android.ui.goodsShare.GoodsShareActivity;

import kotlin.collections.CollectionsKt;

/** 全选按钮点击事件 */
public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final GoodsShareActivity activity;

    public SelectAllCheckListener(GoodsShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CheckBox hbCb = (CheckBox) activity.findViewById(ResourceIds.hbCb);
        hbCb.setChecked(isChecked);
        // Clearing first means selecting all never duplicates entries, and deselecting leaves the
        // list empty.
        activity.checkList.clear();
        if (isChecked) {
            Iterable data = activity.getImageAdapter().getData();
            int index = 0;
            for (Object item : data) {
                int next = index + 1;
                // The index only guards against int overflow when counting items; it is not used
                // otherwise.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String path = (String) item;
                activity.checkList.add(path);
                index = next;
            }
        }
        activity.getImageAdapter().notifyDataSetChanged();
    }
}
