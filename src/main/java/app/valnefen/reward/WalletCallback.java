/*
 * Response handler for the wallet request sent by WalletLoadAction. A non-success code shows the
 * server message as a toast. The list under friendRv is then reloaded whatever the result.
 */
package app.valnefen.reward;

import android.view.View;

import org.alnotia.core.base.BaseFragment;
import org.alnotia.core.widgets.RecyclerViewX;

import app.ResourceIds;
import app.data.model.ResultStatus;
import app.upload.listener.ResponseCallback;

public final class WalletCallback extends ResponseCallback<ResultStatus> {

  @Override
  public void onResponse(ResultStatus result) {
    if (null != result) {
      if (result.code != BaseFragment.Companion.getSUC()) {
        host.host.fragment.toast(result.msg);
      }
    }
    // The reload also runs on a null or successful result. It reaches the fragment through the
    // load action's host.
    View view = host.host.fragment.getView().findViewById(ResourceIds.friendRv);
    ((RecyclerViewX) view).refresh();
  }

  /**
   * A failed request does nothing here: no toast and no reload.
   */
  @Override
  public void onFailure(Throwable e, boolean isRetry) {
  }

  public WalletCallback(WalletLoadAction action) {
    this.host = action;
  }

  public final WalletLoadAction host;
}
