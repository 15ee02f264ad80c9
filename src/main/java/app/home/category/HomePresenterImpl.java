/*
 * Home page presenter whose constructor registers it with the view. start() and requestHome() both
 * send the home/index request bound to the fragment. The result goes to a HomeResponseCallback,
 * which reads this presenter's view.
 */
package app.home.category;

import androidx.fragment.app.Fragment;

import app.net.HttpClientHolder;

import kotlin.jvm.internal.Intrinsics;

public final class HomePresenterImpl implements HomePresenter {

  public Fragment fragment;

  public HomeView view;

  public final Fragment getFragment() {
    return this.fragment;
  }

  /**
   * Rejects null. requestHome uses whichever fragment is set at the moment it is called.
   */
  public final void setFragment(Fragment fragment) {
    Intrinsics.checkParameterIsNotNull(fragment, "<set-?>");
    this.fragment = fragment;
  }

  public final HomeView getView() {
    return this.view;
  }

  public final void setView(HomeView view) {
    Intrinsics.checkParameterIsNotNull(view, "<set-?>");
    this.view = view;
  }

  public void start() {
    this.requestHome();
  }

  public void requestHome() {
    (new HttpClientHolder.RequestBuilder("home/index")).binder(this.fragment).
            enqueue(new HomeResponseCallback(this));
  }

  public HomePresenterImpl(Fragment fragment, HomeView view) {
    super();
    this.fragment = fragment;
    this.view = view;
    view.setPresenter(this);
  }
}
