/*
 * Drives the agent screen. Each request method builds an HTTP request and enqueues a callback that
 * holds this presenter. On success, the callback reaches the view through getView. The activity
 * and view fields are the state those callbacks read, so calling setView redirects later responses
 * to the new view.
 */
package app.user.agent;

import android.app.Activity;

import app.net.HttpClientHolder;

import kotlin.jvm.internal.Intrinsics;

public final class AgentPresenterImpl implements AgentPresenter {
   public Activity activity;
   public AgentView view;


   /**
    * binder(activity) ties the request to the activity. UserInfoCallback shows a loading dialog
    * while the request runs and stores the user info on success.
    */
   @Override
   public void requestData() {
      (new HttpClientHolder.RequestBuilder("self_center/get_userinfo"))
              .get().binder(this.activity)
              .enqueue(new UserInfoCallback(this));
   }

   @Override
   public void requestAd() {
      (new HttpClientHolder.RequestBuilder("home/self_center"))
              .get().binder(this.activity)
              .enqueue(new AdRequestCallback(this));
   }

   public final Activity getActivity() {
      return this.activity;
   }

   public final void setActivity(Activity activity) {
      Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
      this.activity = activity;
   }

   public final AgentView getView() {
      return this.view;
   }

   /**
    * Not called by start(). Unlike the other two requests, this one enqueues without setting get()
    * or a binder.
    */
   @Override
   public void requestQuDai() {
      (new HttpClientHolder.RequestBuilder("/areacolor/get_info")).enqueue(new AgentInfoCallback(this));
   }

   public final void setView(AgentView view) {
      Intrinsics.checkParameterIsNotNull(view, "<set-?>");
      this.view = view;
   }

   /**
    * Refresh path: loads user info and ad data only. Area info is loaded only through a direct
    * requestQuDai call.
    */
   @Override
   public void start() {
      this.requestData();
      this.requestAd();
   }

   public AgentPresenterImpl(Activity activity, AgentView view) {
      super();
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.activity = activity;
      this.view = view;
      // Registers with the view last, after both fields are set, so the view receives a fully
      // initialised presenter.
      this.view.setPresenter((AgentPresenter)this);
   }
}
