/*
 * Three-argument click callback that opens the image viewer on all of an article item's images
 * when one of them is tapped, using the tapped view as the anchor. The untyped invoke casts its
 * arguments and forwards them to the typed overload. The typed overload reaches the host
 * fragment's activity through the adapter's this$0 field.
 */
package app.circle;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.model.ArticleModel;
import com.jr.android.ui.circle.CircleFragment;

import java.util.List;

import org.alnotia.core.common.selectorimg.photoandselectorshow.SelectorAndShowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArticleImageClickAction extends Lambda implements Function3 {
    @Override
    public Object invoke(Object view, Object position, Object param2) {
        invoke((View) view, ((Number) position).intValue(), (String) param2);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int position, String param2) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(param2, "<anonymous parameter 2>");
        SelectorAndShowActivity.Companion companion = SelectorAndShowActivity.Companion;
        // Throws NullPointerException when the fragment has no activity, for example after it is
        // detached.
        FragmentActivity activity = this.adapter.this$0.getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        List images = this.item.images;
        Intrinsics.checkExpressionValueIsNotNull(images, "item.images");
        // Unlike the hot-product variant, the tapped position is not passed here; only the
        // activity, the view and the full image list are.
        companion.startAction(activity, view, images);
    }

    public ArticleImageClickAction(final CircleFragment.ArticleAdapter adapter,
    final ArticleModel.DataBean.ItemsBean item) {
        super(3);
        this.adapter = adapter;
        this.item = item;
    }

    public final CircleFragment.ArticleAdapter adapter;
    public final ArticleModel.DataBean.ItemsBean item;
}
