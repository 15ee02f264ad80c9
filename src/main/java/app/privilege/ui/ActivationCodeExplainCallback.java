/*
 * Receives a string from a JSON request and writes it into the explain-content text view of the
 * activation-code activity, replacing any text it showed. This class handles only the success
 * path.
 */
package app.privilege.ui;

import android.widget.TextView;

import app.ResourceIds;
import app.net.callback.JsonCallback;

import com.jr.android.ui.privilege.ActivationCodeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivationCodeExplainCallback extends JsonCallback<String> {
  public final ActivationCodeActivity activity;

  public ActivationCodeExplainCallback(ActivationCodeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void suc( String value ) {
    Intrinsics.checkParameterIsNotNull(value, "value");
    TextView explainContentTv = (TextView)activity.findViewById(ResourceIds.explainContentTv);
    Intrinsics.checkExpressionValueIsNotNull(explainContentTv, "explainContentTv");
    explainContentTv.setText((CharSequence)value);
  }
}
