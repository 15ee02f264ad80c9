/*
 * Handles the home/index response. It shows a loading dialog in onStart and hides it in onEnd,
 * parses the JSON body into a HomeModel with Moshi, and passes the model to the view only when its
 * code is 1.
 */
package app.home.category;

import android.util.Log;

import app.log.Logger2;
import app.net.JsonUtils;
import app.prefs.Toaster;
import app.upload.listener.ResponseCallback;

import com.jr.android.model.HomeModel;

public final class HomeResponseCallback extends ResponseCallback<String> {

  public final HomePresenterImpl presenter;

  public HomeResponseCallback(HomePresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override public void onStart() {
    presenter.getView().showDialog("加载中");
  }

  /**
   * Only validates the throwable; no toast is shown and the view is not called here.
   */
  @Override public void onFailure(Throwable e, boolean isBaseCode) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(e, "e");
  }

  @Override public void onEnd() {
    presenter.getView().hideDialog();
  }

  @Override public void onResponse(String json) {
    Logger2.e(json);
    HomeModel model;
    try {
      model = JsonUtils.INSTANCE.getMoshi().adapter(HomeModel.class).fromJson(json);
    } catch (Exception e) {
      Log.e(JsonUtils.class.getSimpleName(),
          "json or class error , from  " + HomeModel.class.getSimpleName() + " \nerror json :" + json);
      e.printStackTrace();
      // A parse error is logged and then treated like an empty result, which leads to the generic
      // failure toast.
      model = null;
    }
    if (model != null) {
      if (model.getCode() == 1) {
        presenter.getView().requestHomeSuc(model);
      } else {
        Toaster.Companion.show(model.getMsg());
      }
    } else {
      Toaster.Companion.show("加载失败");
    }
  }
}
