/*
 * Supplies the request settings for a fragment's product list: the relative path
 * "cjkm/kami_product", the goods type id read from the fragment's arguments, and how to handle the
 * response. A refresh stores the whole model on the fragment and hands its product list to
 * setData. Load-more results are only null-checked.
 */
package app.privilege.ui;

import android.os.Bundle;

import app.net.HttpClientHolder;

import com.jr.android.newModel.ProductData;
import com.jr.android.newModel.TequanProductModel;
import com.jr.android.ui.privilege.PrivilegeListFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.widgets.RecyclerViewX;

public final class PrivilegeListParams extends RecyclerViewX.OnBindListener<TequanProductModel> {
    public String url() {
        return "cjkm/kami_product";
    }

    public void params(HttpClientHolder.RequestBuilder builder, boolean isRefresh) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // Ties the request to the fragment's host activity.
        HttpClientHolder.RequestBuilder requestBuilder = builder.binder(this.fragment.getActivity());
        Bundle arguments = this.fragment.getArguments();
        // Missing arguments throw a NullPointerException; the Bundle is expected to have been set
        // by BrandFragmentArgs or CategoryArgsFunction before the list loads.
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        // A Bundle without "id" yields "", which is still sent as goods_type_id.
        String goodsTypeId = arguments.getString("id", "");
        Intrinsics.checkExpressionValueIsNotNull(goodsTypeId, "arguments!!.getString(ID, \"\")");
        requestBuilder.addParams("goods_type_id", goodsTypeId);
    }

    public void onRefresh(TequanProductModel tequanProductModel) {
        Intrinsics.checkParameterIsNotNull(tequanProductModel, "tequanProductModel");
        // The model is stored even when its data is null; ProductClickHandler checks this field
        // before opening the recharge screen.
        this.fragment.productModel = tequanProductModel;
        List<ProductData> data = tequanProductModel.getData();
        // Null data leaves the shown list unchanged.
        if (data != null) {
            this.fragment.setData(data);
        }
    }

    public void onLoadMore(TequanProductModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
    }

    public PrivilegeListParams(PrivilegeListFragment fragment) {
        this.fragment = fragment;
    }

    public final PrivilegeListFragment fragment;
}
