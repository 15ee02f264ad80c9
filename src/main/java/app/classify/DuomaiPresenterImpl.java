/*
 * Presenter for DuomaiActivity. It builds each request with HttpClientHolder, binds it to the
 * activity and enqueues it with a callback that holds this presenter. Each callback reads the view
 * through getView when its response arrives, so setView changes where later responses go. The
 * constructor hands itself to the view with setPresenter after both fields are set.
 */
package app.classify;

import com.jr.android.ui.classfiy.DuomaiActivity;

import kotlin.jvm.internal.Intrinsics;
import app.net.HttpClientHolder;

public final class DuomaiPresenterImpl implements DuomaiPresenter {
   public DuomaiActivity activity;
   public DuomaiView view;

   public void start() {
   }

   public DuomaiPresenterImpl(DuomaiActivity activity, DuomaiView view) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.activity = activity;
      this.view = view;
      this.view.setPresenter(this);
   }

   public final DuomaiActivity getActivity() {
      return this.activity;
   }

   public final void setActivity(DuomaiActivity activity) {
      Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
      this.activity = activity;
   }

   public final DuomaiView getView() {
      return this.view;
   }

   public final void setView(DuomaiView view) {
      Intrinsics.checkParameterIsNotNull(view, "<set-?>");
      this.view = view;
   }

   public void requestCategory() {
      (new HttpClientHolder.RequestBuilder("duomai/duomai_goods_cate")).binder(this.activity).enqueue(new DuomaiCategoryCallback(this));
   }

   /**
    * The id is sent as type, and page and pageSize as page and page_size. For example,
    * requestCategoryDetails("5", 2, 20) sends type=5, page=2 and page_size=20 to
    * duomai/duomai_goods_type.
    */
   public void requestCategoryDetails(String id, int page, int pageSize) {
      Intrinsics.checkParameterIsNotNull(id, "id");
      (new HttpClientHolder.RequestBuilder("duomai/duomai_goods_type")).binder(this.activity).addParams("type", id).addParams("page", page).addParams("page_size", pageSize).enqueue(new DuomaiCategoryDetailsCallback(this));
   }

   public void requestSearch(String keyword, int page, int pageSize) {
      Intrinsics.checkParameterIsNotNull(keyword, "keyword");
      (new HttpClientHolder.RequestBuilder("duomai/duomaisearch")).binder(this.activity).addParams("keyword", keyword).addParams("page", page).addParams("page_size", pageSize).enqueue(new DuomaiSearchCallback(this));
   }
}
