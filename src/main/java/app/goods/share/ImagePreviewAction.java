/*
 * Three-argument click callback for an image item: it opens SelectorAndShowActivity through its
 * companion's startAction, passing the share screen's Activity, the clicked view and a one-element
 * array holding the item's path.
 */
package app.goods.share;

import android.view.View;

import com.jr.android.ui.goodsShare.GoodsShareActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.alnotia.core.common.selectorimg.photoandselectorshow.SelectorAndShowActivity;

public final class ImagePreviewAction extends Lambda implements Function3 {
    public final GoodsShareActivity activity;

    public ImagePreviewAction(GoodsShareActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view, Object position, Object itemData) {
        // The position is unboxed here but the typed overload never uses it.
        invoke((View) view, ((Number) position).intValue(), (String) itemData);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int position, String itemData) {
        SelectorAndShowActivity.Companion.startAction(activity.getActivity(), view, new String[]{itemData});
    }
}
