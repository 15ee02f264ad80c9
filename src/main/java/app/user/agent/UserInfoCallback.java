/*
 * Handles the user-info response for AgentPresenterImpl. It shows a loading dialog while the
 * request runs and parses the raw JSON body with Moshi into a UserModel. On success, it saves the
 * result app-wide and passes it to the view.
 */
package app.user.agent;

import android.util.Log;

import com.jr.android.App;
import com.jr.android.model.UserModel;

import app.log.Logger2;

import app.net.JsonUtils;
import app.upload.listener.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoCallback extends ResponseCallback<String> {
   public final AgentPresenterImpl presenter;

   public UserInfoCallback(AgentPresenterImpl presenter) {
      super();
      this.presenter = presenter;
   }

   @Override
   public void onStart() {
      // Paired with hideDialog in onEnd, which removes this dialog.
      this.presenter.getView().showDialog("加载中");
   }

   @Override
   public void onEnd() {
      this.presenter.getView().hideDialog();
   }

   @Override
   public void onResponse(String json) {
      JsonUtils jsonUtils = JsonUtils.INSTANCE;
      // A body that cannot be parsed is logged and treated as no result.
      Object parsed;
      try {
         parsed = jsonUtils.getMoshi().adapter(UserModel.class).fromJson(json);
      } catch (Exception e) {
         Log.e(JsonUtils.class.getSimpleName(),
                 "json or class error , from  " + UserModel.class.getSimpleName() + " \nerror json :" + json);
         e.printStackTrace();
         parsed = null;
      }
      UserModel bean = (UserModel) parsed;
      // Only a parsed body with code 1 counts as success. A null result or any other code only
      // logs the failure, and the view receives nothing.
      if (bean != null && bean.code == 1) {
         // Saved before the view callback, so the view can read the fresh user info from App.
         App.Companion.getInstance().saveUserInfo(bean);
         this.presenter.getView().requestDataSuc(bean);
      } else {
         Logger2.e("userInfo", "获取用户信息失败");
      }
   }

   @Override
   public void onFailure(Throwable e, boolean noNet) {
      Intrinsics.checkParameterIsNotNull(e, "e");
   }
}
