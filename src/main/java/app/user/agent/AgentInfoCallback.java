/*
 * Receives the result of the request sent by AgentPresenterImpl.requestQuDai and passes the parsed
 * data to requestQuDaiSuc. The view is read from the presenter when the result arrives, not when
 * the callback is built.
 */
package app.user.agent;

import com.jr.android.model.QuYuDaiLiModel;

import kotlin.jvm.internal.Intrinsics;

import app.net.callback.JsonCallback;

public final class AgentInfoCallback extends JsonCallback<QuYuDaiLiModel.DataBean> {
   public final AgentPresenterImpl presenter;

   public AgentInfoCallback(AgentPresenterImpl presenter) {
      super();
      this.presenter = presenter;
   }

   @Override
   public void suc(QuYuDaiLiModel.DataBean value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.presenter.getView().requestQuDaiSuc(value);
   }
}
