/*
 * Binds the brand list in PriviegeFragment to km_catebrandlist. Each request is tied to the
 * fragment's activity and carries the fragment's current cateId. A refresh puts the first data
 * entry's brand list into the brand adapter. It then opens the fragment's update dialog with the
 * signed-in user's join_count as a string.
 */
package app.privilege.ui;

import kotlin.jvm.internal.Intrinsics;

import app.net.HttpClientHolder;

import com.jr.android.App;
import com.jr.android.newModel.TequanBrand;
import com.jr.android.newModel.TequanBrandData;
import com.jr.android.newModel.TequanBrandModel;
import com.jr.android.ui.privilege.PriviegeFragment;

import java.util.List;

import org.alnotia.core.widgets.RecyclerViewX;

public final class PrivilegeBrandRequestCallback extends RecyclerViewX.OnBindListener<TequanBrandModel> {
    public final PriviegeFragment fragment;

    @Override
    public String url() {
        return "cjkm/km_catebrandlist";
    }

    public PrivilegeBrandRequestCallback(PriviegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean refresh) {
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        HttpClientHolder.RequestBuilder request = builder.binder(this.fragment.getActivity());
        request.addParams("cate_id", this.fragment.getCateId());
    }

    @Override
    public void onRefresh(TequanBrandModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Only element 0 of getData() is read. An empty data list makes get(0) throw
        // IndexOutOfBoundsException, and any later elements are ignored.
        List<TequanBrand> brandList = ((TequanBrandData) model.getData().get(0)).getBrand_list();
        // A null brand list leaves the old adapter data in place, but the update dialog below
        // still opens.
        if (brandList != null) {
            fragment.getBrankAdapter().setNewData(brandList);
        }
        this.fragment.showUpdateDialog(String.valueOf(App.Companion.getInstance().userInfo().data.pay_info.join_count));
    }
}
