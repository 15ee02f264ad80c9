/*
 * When the notice request for the privilege detail screen succeeds, hides the bottom notice card
 * if the text is empty; otherwise it puts the text into the notice view. The non-empty branch does
 * not touch the card's visibility, so the card keeps whatever state the layout or earlier code
 * gave it.
 */
package app.privilege.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ResourceIds;
import app.quavavo.util.StringUtils;
import app.net.callback.JsonCallback;

import com.jr.android.ui.privilege.PrivilegeDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivilegeDetailNoticeCallback extends JsonCallback<String> {
  public final PrivilegeDetailActivity activity;

  public PrivilegeDetailNoticeCallback(PrivilegeDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void suc(String value) {
    Intrinsics.checkParameterIsNotNull(value, "value");
    if (StringUtils.INSTANCE.isEmpty(value)) {
      CardView bottom2Container = (CardView) activity.findViewById(ResourceIds.bottom2Container);
      Intrinsics.checkExpressionValueIsNotNull(bottom2Container, "bottom2Container");
      bottom2Container.setVisibility(View.GONE);
    } else {
      TextView noticeTv = (TextView) activity.findViewById(ResourceIds.noticeTv);
      Intrinsics.checkExpressionValueIsNotNull(noticeTv, "noticeTv");
      noticeTv.setText((CharSequence) value);
    }

  }
}
