/*
 * Loader for a category menu that requests goods/categoryHaodanke, sending the fragment's "id"
 * argument as cat_id. On refresh it fills the fragment's menu adapter with child categories, taken
 * in order across all top categories and capped at ten.
 */
package app.home.category;

import android.os.Bundle;

import com.jr.android.newModel.SuperCategoryModel;
import com.jr.android.ui.index.first.OtherFragment;

import java.util.ArrayList;
import java.util.List;

import app.net.HttpClientHolder;

import org.alnotia.core.widgets.RecyclerViewX;

// 好单库的超级分类，最多取10条数据
public final class HaodankeCategoryLoader
    extends RecyclerViewX.OnBindListener<SuperCategoryModel> {

  public final OtherFragment fragment;

  public HaodankeCategoryLoader(OtherFragment fragment) {
    this.fragment = fragment;
  }

  @Override public String url() {
    return "goods/categoryHaodanke";
  }

  @Override public void params(HttpClientHolder.RequestBuilder builder, boolean refresh) {
    builder.binder(fragment);
    Bundle arguments = fragment.getArguments();
    builder.addParams("cat_id", arguments.getString("id", ""));
  }

  @Override public void onRefresh(SuperCategoryModel model) {

    // For example, majors with 4, 5 and 3 children yield the 4, then the 5, then only the first
    // child of the third, for 10; the outer check then stops before the next major.
    final List<SuperCategoryModel.DataBean.ChildBean> childs = new ArrayList<>();
    for (SuperCategoryModel.DataBean major : model.data) {
      if (childs.size() >= 10) {
        break;
      }
      for (SuperCategoryModel.DataBean.ChildBean mc : major.child) {
        childs.add(mc);
        if (childs.size() >= 10) {
          break;
        }
      }
    }

    // 重置菜单的内容
    fragment.getMenuAdapter()
        .setNewData(childs);
  }

  @Override public void onLoadMore(SuperCategoryModel model) {

  }
}
