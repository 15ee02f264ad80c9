/*
 * Retry callback for the obtain screen. It shows a retry toast, then reloads the list under
 * friendRv in the fragment's view, so the list is fetched again after a failed step.
 */
package app.valnefen.reward;

import android.view.View;

import org.alnotia.core.widgets.RecyclerViewX;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryRefreshAction extends Lambda<Unit> implements Function0<Unit> {

  public RetryRefreshAction(ObtainFragmentClickListener host) {
    super(0);
    this.host = host;
  }

  @Override
  public Unit invoke() {
    host.fragment.toast("请重试");
    // The fragment's view must exist, and the view under friendRv must be a RecyclerViewX for the
    // cast.
    View view = host.fragment.getView().findViewById(ResourceIds.friendRv);
    ((RecyclerViewX) view).refresh();
    return Unit.INSTANCE;
  }

  public final ObtainFragmentClickListener host;
}
