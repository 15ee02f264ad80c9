/*
 * Click dispatcher for the home page's views, chosen by view id. The close icon hides the notice
 * bar, the fab scrolls to the top, and the notice text opens the route of the first hot item; any
 * other id does nothing.
 */
package app.home.category;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.model.HomeModel;
import com.jr.android.ui.index.first.FirstFragment;
import com.jr.android.utils.RouteUtils;
import com.juzhe.www.R;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FirstFragmentClickHandler
    extends Lambda
    implements Function1 {

  public final FirstFragment fragment;

  public FirstFragmentClickHandler(FirstFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final void invoke(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    switch (view.getId()) {
      case R.id.closeIv:
        LinearLayout noticeContainer = fragment.getView().findViewById(ResourceIds.noticeContainer);
        Intrinsics.checkExpressionValueIsNotNull(noticeContainer, "noticeContainer");
        // The container is hidden and its tag is set to false, so the tag records the closed state
        // as well as the visibility.
        noticeContainer.setVisibility(View.GONE);
        noticeContainer = fragment.getView().findViewById(ResourceIds.noticeContainer);
        Intrinsics.checkExpressionValueIsNotNull(noticeContainer, "noticeContainer");
        noticeContainer.setTag(false);
        break;
      case R.id.fab:
        fragment.scrollTop();
        break;
      case R.id.noticeTv:
        HomeModel model = this.fragment.getHomeModel();
        // Does nothing until the home model has loaded, or when the fragment has no activity.
        // Otherwise at least one hot item is required, since get(0) throws on an empty list.
        if (model != null) {
          FragmentActivity activity = fragment.getActivity();
          if(activity !=null) {
            RouteUtils.INSTANCE.navigation(activity, model.getData().getHot_tt().get(0).getRoute());
          }
        }
        break;
    }
  }

  @Override
  public Object invoke(Object view) {
    this.invoke((View) view);
    return Unit.INSTANCE;
  }
}
