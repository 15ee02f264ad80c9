/*
 * Response handler for the JD category request: a result with code 1 goes to the presenter's view
 * through getJdCategorySuc, and any other code shows a failure toast.
 */
package app.ui.jd.mvp;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.HomeCategoryModel;

import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class JdCategoryCallback
  extends ResponseCallback<HomeCategoryModel> {
  @Override
  public void onFailure(@NotNull Throwable throwable, boolean isNetWorkError) {
    Intrinsics.checkParameterIsNotNull(throwable, "e");
  }
  
  @Override
  public void onResponse(HomeCategoryModel t) {
    // A null body is ignored, with neither the view call nor the toast.
    if (null != t) {    // 判断是否获取到数据
      if (1 == t.code) {
        presenter.getView().getJdCategorySuc(t);  //成功获取到数据
      } else {
        AppUtils.INSTANCE.toast("数据获取失败");    //失败获取到数据
      }
    }
  }
  
  public JdCategoryCallback(JdPresenterImpl presenter) {
    super();
    this.presenter = presenter;
  }
  
  public final JdPresenterImpl presenter;
}
