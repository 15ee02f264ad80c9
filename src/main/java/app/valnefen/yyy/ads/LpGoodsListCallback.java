/*
 * Binds the activity's goods list to /ad/red_shake_goods. It does not override params. Each
 * refresh replaces the adapter contents with the response data through setNewData.
 */
package app.valnefen.yyy.ads;

import com.jr.android.model.LPModel;
import com.jr.android.ui.valnefen.yyy.YYYActivity;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.widgets.RecyclerViewX;

public final class LpGoodsListCallback extends RecyclerViewX.OnBindListener<LPModel> {
    public final YYYActivity activity;

    public LpGoodsListCallback(YYYActivity act) {
        this.activity = act;
    }

    @Override
    public String url() {
        return "/ad/red_shake_goods";
    }

    @Override
    public void onRefresh(LPModel model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.activity.getLpAdapter().setNewData(model.data);
    }
}
