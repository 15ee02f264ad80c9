/*
 * Two-argument Kotlin lambda that builds a fresh arguments Bundle for a fragment from the brand
 * types held in dataBean. The caller supplies the page index and the fragment.
 */
package app.brand.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jr.android.model.NavigationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Hands the category id of the brand type at the given index to that page's fragment.
public final class CategoryArgsBinder extends Lambda implements Function2 {
    public final NavigationModel.DataBean dataBean;


    @Override
    public Object invoke(Object index, Object fragment) {
        this.invoke(((Number)index).intValue(), (Fragment)fragment);
        return Unit.INSTANCE;
    }

    public final void invoke(int index, Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Bundle bundle = new Bundle();
        // For index 2, the fragment gets "id" set to brand_type.get(2).category_id. The index must
        // lie within brand_type, or get throws.
        bundle.putInt("id", this.dataBean.brand_type.get(index).category_id);
        fragment.setArguments(bundle);
    }

    public CategoryArgsBinder(NavigationModel.DataBean dataBean) {
        super(2);
        this.dataBean = dataBean;
    }
}
