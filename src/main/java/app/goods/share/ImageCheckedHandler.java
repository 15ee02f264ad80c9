/*
 * Four-argument callback for image check toggles: it keeps the share screen's checkList in step
 * with the checked items, adding the item's path when checked and removing it when unchecked. The
 * view and position are not used.
 */
package app.goods.share;

import android.view.View;

import com.jr.android.ui.goodsShare.GoodsShareActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/** 多选时的处理 */
public final class ImageCheckedHandler extends Lambda implements Function4 {
    public final GoodsShareActivity activity;

    public ImageCheckedHandler(GoodsShareActivity activity) {
        super(4);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view, Object isChecked, Object position, Object itemData) {
        invoke((View) view, ((Boolean) isChecked).booleanValue(), ((Number) position).intValue(), (String) itemData);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, boolean isChecked, int position, String itemData) {
        if (isChecked) { //添加
            // The contains check keeps each path in the list at most once, even if the same item
            // reports checked twice.
            if (!activity.checkList.contains(itemData)) {
                activity.checkList.add(itemData);
            }
        } else { //删除
            // Removing a path that is not in the list leaves the list unchanged.
            activity.checkList.remove(itemData);
        }
    }
}
