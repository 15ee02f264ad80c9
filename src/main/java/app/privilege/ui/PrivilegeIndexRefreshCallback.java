/*
 * Drives a RecyclerViewX list in a privilege category fragment. It names the endpoint and adds the
 * category id from the fragment arguments. On refresh it stores the first data entry on the
 * fragment and shows that entry's brand list. PrivilegeBrandClickListener reads the stored entry
 * when a brand is tapped.
 */
package app.privilege.ui;

import android.os.Bundle;

import app.net.HttpClientHolder;

import com.jr.android.newModel.TequanBrand;
import com.jr.android.newModel.TequanBrandData;
import com.jr.android.newModel.TequanBrandModel;
import com.jr.android.ui.privilege.PrivilegeIndexListFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.widgets.RecyclerViewX;

public final class PrivilegeIndexRefreshCallback extends RecyclerViewX.OnBindListener<TequanBrandModel> {
  public final PrivilegeIndexListFragment fragment;

  public PrivilegeIndexRefreshCallback(PrivilegeIndexListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public String url() {
    return "cjkm/km_catebrandlist2";
  }

  @Override
  public void params(HttpClientHolder.RequestBuilder builder, boolean isRefresh) {
    Intrinsics.checkParameterIsNotNull(builder, "builder");
    // The request is bound to the fragment's activity. The fragment must have arguments; if it has
    // none, a null-pointer exception is thrown.
    HttpClientHolder.RequestBuilder boundBuilder = builder.binder(this.fragment.getActivity());
    Bundle arguments = this.fragment.getArguments();
    if (arguments == null) {
      Intrinsics.throwNpe();
    }

    // A missing "id" argument sends an empty cate_id.
    String cateId = arguments.getString("id", "");
    Intrinsics.checkExpressionValueIsNotNull(cateId, "arguments!!.getString(ID, \"\")");
    boundBuilder.addParams("cate_id", cateId);
  }

  @Override
  public void onRefresh(TequanBrandModel model) {
    Intrinsics.checkParameterIsNotNull(model, "model");
    // Only the first data entry is used, and it is stored even when its brand list is empty. Empty
    // data, a null brand list and an empty brand list all end in the no-data state.
    if (!model.getData().isEmpty()) {
      this.fragment.setItem((TequanBrandData)model.getData().get(0));
      List<TequanBrand> brandList = ((TequanBrandData)model.getData().get(0)).getBrand_list();
      if (brandList != null && !brandList.isEmpty()) {
        this.fragment.setData(brandList);
        return;
      }
    }

    RecyclerViewX recyclerViewX = this.fragment.getRvXX().getRecyclerViewX();
    recyclerViewX.noData();
  }

  @Override
  public void onLoadMore(TequanBrandModel model) {
    Intrinsics.checkParameterIsNotNull(model, "model");
  }
}
