/*
 * Click handler for the activation-success screen. The back icon goes back; the open button
 * broadcasts a home-index change and closes the screen. Any other view id is ignored.
 */
package app.privilege.ui;

import android.content.Intent;
import android.view.View;

import com.jr.android.ui.privilege.ActivationSuccessActivity;
import com.juzhe.www.R;

import app.event.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivationSuccessClickListener extends Lambda implements Function1 {
  public final ActivationSuccessActivity activity;

  public ActivationSuccessClickListener(ActivationSuccessActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object arg) {
    invoke((View)arg);
    return Unit.INSTANCE;
  }

  public final void invoke( View view ) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    switch(view.getId()) {
      case R.id.backIv:
        activity.onBackPressed();
        break;
      case R.id.openTv:
        // The event is sent before finish(), under the "homeIndex" tag, with an Intent whose
        // "index" extra is 1.
        EventBus.INSTANCE.send((new Intent()).putExtra("index", 1), "homeIndex");
        activity.finish();
    }

  }
}
