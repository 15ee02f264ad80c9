/*
 * Receives the result of the ad request started by AgentPresenterImpl.requestAd. It hands the
 * parsed ad data to the presenter's current view through requestAdSuc.
 */
package app.user.agent;

import com.jr.android.model.ADModel;

import kotlin.jvm.internal.Intrinsics;

import app.net.callback.JsonCallback;

public final class AdRequestCallback extends JsonCallback<ADModel.DataBean> {
   public final AgentPresenterImpl presenter;

   public AdRequestCallback(AgentPresenterImpl presenter) {
      super();
      this.presenter = presenter;
   }

   @Override
   public void suc(ADModel.DataBean value) {
      Intrinsics.checkParameterIsNotNull(value, "value");
      this.presenter.getView().requestAdSuc(value);
   }
}
