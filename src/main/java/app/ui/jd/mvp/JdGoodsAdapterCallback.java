/*
 * List binding for JDActivity's goods: it supplies the goods_list URL and the request parameters,
 * then writes each loaded page into the activity's goodsAdapter.
 */
package app.ui.jd.mvp;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.GoodsListModel;
import com.jr.android.ui.jd.JDActivity;

import app.net.HttpClientHolder;

import org.jetbrains.annotations.NotNull;
import org.alnotia.core.widgets.RecyclerViewX;

public final class JdGoodsAdapterCallback
  extends RecyclerViewX.OnBindListener<GoodsListModel> {
  @Override
  public void onLoadMore(@NotNull GoodsListModel data) {
    Intrinsics.checkParameterIsNotNull(data, "model");
    activity.goodsAdapter.addData(data.getData());
  }
  
  @Override
  public void onRefresh(@NotNull GoodsListModel data) {
    Intrinsics.checkParameterIsNotNull(data, "model");
    activity.goodsAdapter.setNewData(data.getData());
  }
  
  @Override
  public void params(@NotNull HttpClientHolder.RequestBuilder builder, boolean isRefresh) {
    Intrinsics.checkParameterIsNotNull(builder, "builder");
    builder.binder(activity.getActivity());
    builder.addParams("category_id", activity.categoryId);
    builder.addParams("site", "jd");     //传递服务器的参数
  }
  
  @Override
  public String url() {
    return "goods/goods_list";     //服务器地址
  }
  
  public JdGoodsAdapterCallback(JDActivity activity) {     //用来连接 JDActivity
    super();
    this.activity = activity;
  }

  public final JDActivity activity;
}
