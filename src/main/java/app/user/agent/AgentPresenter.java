/*
 * Presenter contract for the agent screen: three request methods on top of BasePresenter.
 */
package app.user.agent;

import org.alnotia.core.mvp.BasePresenter;

public interface AgentPresenter extends BasePresenter {
   void requestData();

   void requestAd();

   void requestQuDai();
}
