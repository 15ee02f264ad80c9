package app.home.category;

import com.jr.android.newModel.HaodankuModel;
import com.jr.android.ui.index.first.OtherFragment;

import app.net.HttpClientHolder;

import org.alnotia.core.widgets.RecyclerViewX;

// 过去一小时卖爆：本分类的热销商品，一页，横向展示
public final class HourGoodsLoader extends RecyclerViewX.OnBindListener<HaodankuModel> {

  public final OtherFragment fragment;

  public HourGoodsLoader(OtherFragment fragment) {
    this.fragment = fragment;
  }

  @Override public String url() {
    return "goods/home_hot";
  }

  @Override public void params(HttpClientHolder.RequestBuilder builder, boolean refresh) {
    builder.binder(fragment)
        .addParams("sale_type", "1")
        .addParams("min_id", 1)
        .addParams("back", 10)
        .addParams("cid", fragment.getArguments().getString("id", ""));
  }

  @Override public void onRefresh(HaodankuModel model) {
    // Each refresh replaces the whole list, since only one page is requested.
    fragment.getHourRvAdapter().setNewData(model.data.data);
  }
}
