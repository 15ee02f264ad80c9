/*
 * Response handler for the paged JD goods search: a code-1 result goes to the view's
 * getJdSearchSuc and any other code shows a failure toast, while a null body or a failure is
 * ignored.
 */
package app.ui.jd.mvp;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.GoodsListModel;

import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class JdSearchCallback
  extends ResponseCallback<GoodsListModel> {
  @Override
  public void onFailure(@NotNull Throwable throwable, boolean isNetWorkError) {
    Intrinsics.checkParameterIsNotNull(throwable, "e");
  }
  
  @Override
  public void onResponse(GoodsListModel t) {
    if (null != t) {    //返回的数据不为null
      if (1 == t.getCode()) {
        presenter.getView().getJdSearchSuc(t);    //调用getJdSearchSuc
      } else {
        AppUtils.INSTANCE.toast("数据获取失败");
      }
    }
  }
  
  public JdSearchCallback(JdPresenterImpl presenter) {
    super();
    this.presenter = presenter;
  }
  
  public final JdPresenterImpl presenter;
}
