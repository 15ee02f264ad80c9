/*
 * Three-argument click callback that opens the image viewer on a hot-product entry's pictures when
 * one is tapped. The untyped invoke casts its arguments and forwards them to the typed overload.
 * The typed overload reaches the activity through the adapter's this$0 field. It passes the
 * product's itempic list together with the tapped position.
 */
package app.circle;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.model.ExplosiveProductsModel;
import com.jr.android.ui.circle.CircleFragment;

import java.util.List;

import org.alnotia.core.common.selectorimg.photoandselectorshow.SelectorAndShowActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExplosiveImageClickAction extends Lambda implements Function3 {
    @Override
    public Object invoke(Object view, Object position, Object param2) {
        invoke((View) view, ((Number) position).intValue(), (String) param2);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int position, String param2) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(param2, "<anonymous parameter 2>");
        SelectorAndShowActivity.Companion companion = SelectorAndShowActivity.Companion;
        FragmentActivity activity = this.adapter.this$0.getActivity();
        // Throws NullPointerException when the fragment is not attached to an activity.
        if (activity == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        List images = this.data.itempic;
        Intrinsics.checkExpressionValueIsNotNull(images, "itemData.itempic");
        // This longer overload also receives position, the index of the tapped picture. The empty
        // string, null, 1 and false are fixed values passed as they stand.
        companion.startAction(activity, "", view, images, null, 1, position, false);
    }

    public ExplosiveImageClickAction(final CircleFragment.ExplosiveAdapter adapter,
    final ExplosiveProductsModel.DataBean data) {
        super(3);
        this.adapter = adapter;
        this.data = data;
    }

    public final CircleFragment.ExplosiveAdapter adapter;
    public final ExplosiveProductsModel.DataBean data;
}
