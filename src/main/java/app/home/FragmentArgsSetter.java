/*
 * Callback given a page position and its fragment that fills the fragment's arguments from the
 * matching entry of the category list, so each tab page carries its own category.
 */
package app.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jr.android.newModel.HomeCategoryPlusModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentArgsSetter extends Lambda implements Function2 {
    /**
     * Category model whose data list is indexed by page position.
     */
    public final HomeCategoryPlusModel model;

    public FragmentArgsSetter(HomeCategoryPlusModel model) {
        super(2);
        this.model = model;
    }

    @Override
    public Object invoke(Object position, Object fragment) {
        // The position arrives boxed as a Number and is unboxed here; Unit is returned because the
        // work is a side effect.
        invoke(((Number) position).intValue(), (Fragment) fragment);
        return Unit.INSTANCE;
    }

    /**
     * position must be a valid index into data.list; for example position 2 whose entry has
     * category_id 15 and name "Shoes" yields position=2, id="15", key="Shoes", plus that entry's
     * site.
     */
    public final void invoke(int position, Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");

        Bundle bd = new Bundle();
        bd.putInt("position", position);
        HomeCategoryPlusModel.DataBean dataBean = model.getData();
        Intrinsics.checkExpressionValueIsNotNull(dataBean, "categoryModel.data");
        // The entry is looked up again for each key, and all three lookups read the same element.
        HomeCategoryPlusModel.DataBean.ListBean listBean = dataBean.getList().get(position);
        Intrinsics.checkExpressionValueIsNotNull(listBean, "categoryModel.data.list[position]");
        bd.putString("id", String.valueOf(listBean.getCategory_id()));
        HomeCategoryPlusModel.DataBean dataBean2 = model.getData();
        Intrinsics.checkExpressionValueIsNotNull(dataBean2, "categoryModel.data");
        HomeCategoryPlusModel.DataBean.ListBean listBean2 = dataBean2.getList().get(position);
        Intrinsics.checkExpressionValueIsNotNull(listBean2, "categoryModel.data.list[position]");
        bd.putString("key", listBean2.getName());
        HomeCategoryPlusModel.DataBean dataBean3 = model.getData();
        Intrinsics.checkExpressionValueIsNotNull(dataBean3, "categoryModel.data");
        HomeCategoryPlusModel.DataBean.ListBean listBean3 = dataBean3.getList().get(position);
        Intrinsics.checkExpressionValueIsNotNull(listBean3, "categoryModel.data.list[position]");
        bd.putString("site", listBean3.getSite());
        // The new Bundle replaces the fragment's arguments as a whole, dropping any it already
        // had.
        fragment.setArguments(bd);

    }

}
