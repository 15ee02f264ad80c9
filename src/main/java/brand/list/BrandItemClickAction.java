/*
 * Three-argument item-click callback for the brand list. It opens the brand details screen for the
 * tapped brand, passing its id as a string. The untyped invoke casts its arguments and forwards
 * them to the typed overload.
 */
package brand.list;

import android.view.View;

import com.jr.android.newModel.BrandListModel;
import com.jr.android.ui.brandDetails.BrandDetailsActivity;
import com.jr.android.ui.brandList.BrandListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BrandItemClickAction  extends Lambda implements Function3 {
    @Override
    public Object invoke(Object view, Object position, Object itemData) {
        // The third argument must be a brand DataBean, or the cast throws ClassCastException.
        invoke((View) view, ((Number) position).intValue(), (BrandListModel.DataBeanX.DataBean) itemData);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, int position, BrandListModel.DataBeanX.DataBean t){
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(t, "itemData");
        // t.id.toString() throws NullPointerException when the brand has no id.
        BrandDetailsActivity.Companion.action(activity.getActivity(),t.id.toString());
    }
    

    public BrandItemClickAction(final BrandListActivity activity) {
      super(3);
        this.activity=activity;
    }

    public final BrandListActivity activity;

}
