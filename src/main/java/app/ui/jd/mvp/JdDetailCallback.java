/*
 * Response handler for the JD detail request: it shows a loading dialog on start, passes a code-1
 * result to getJDSuc, toasts on any other code and hides the dialog at the end.
 */
package app.ui.jd.mvp;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.JDPModel;

import app.upload.listener.ResponseCallback;
import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class JdDetailCallback
  extends ResponseCallback<JDPModel> {
  @Override
  public void onEnd() {
    presenter.getView().hideDialog();
  }
  
  @Override
  public void onFailure(@NotNull Throwable throwable, boolean isNetWorkError) {
    Intrinsics.checkParameterIsNotNull(throwable, "e");
  }
  
  @Override
  public void onResponse(JDPModel t) {
    // A null body skips both the view call and the toast.
    if (null != t) {
      if (1 == t.getCode()) {
        presenter.getView().getJDSuc(t);
      } else {
        AppUtils.INSTANCE.toast("数据获取失败");
      }
    }
  }
  
  @Override
  public void onStart() {
    presenter.getView().showDialog("加载中");
  }
  
  public JdDetailCallback(JdPresenterImpl presenter) {
    super();
    this.presenter = presenter;
  }
  
  public final JdPresenterImpl presenter;
}
