/*
 * Presenter for ClassifyActivity that issues category requests and routes their responses through
 * callback classes to the CategoryView2 it holds. Both requests go to the same
 * goods/categoryHaodanke endpoint; the details request differs only by the cat_id parameter.
 * Responses reach the view through getView, so replacing the view with setView redirects later
 * responses.
 */
package app.classify;

import com.jr.android.ui.classfiy.ClassifyActivity;

import kotlin.jvm.internal.Intrinsics;
import app.net.HttpClientHolder;

public final class CategoryPresenterImpl implements CategoryPresenter {
   public ClassifyActivity activity;
   public CategoryView2 view;

   public void start() {
   }

   public CategoryPresenterImpl(ClassifyActivity activity, CategoryView2 view) {
      Intrinsics.checkParameterIsNotNull(activity, "activity");
      Intrinsics.checkParameterIsNotNull(view, "view");
      this.activity = activity;
      this.view = view;
      // The fields are set before the view receives this presenter, so a view that calls back at
      // once finds them ready.
      this.view.setPresenter(this);
   }

   public final ClassifyActivity getActivity() {
      return this.activity;
   }

   public final void setActivity(ClassifyActivity activity) {
      Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
      this.activity = activity;
   }

   public final CategoryView2 getView() {
      return this.view;
   }

   public final void setView(CategoryView2 view) {
      Intrinsics.checkParameterIsNotNull(view, "<set-?>");
      this.view = view;
   }

   public void requestCategory() {
      (new HttpClientHolder.RequestBuilder("goods/categoryHaodanke")).binder(this.activity).enqueue(new CategoryCallback(this));
   }

   public void requestCategoryDetails(String catId) {
      Intrinsics.checkParameterIsNotNull(catId, "cat_id");
      (new HttpClientHolder.RequestBuilder("goods/categoryHaodanke")).binder(this.activity).addParams("cat_id", catId).enqueue(new CategoryDetailsCallback(this));
   }
}
