/*
 * Handles clicks on the activation-code screen as a Kotlin one-argument function: the activation
 * button checks the typed code and sends it to the server, and the back icon leaves the screen.
 * The Object overload casts its argument to View and returns Unit, so the listener can be passed
 * wherever a Kotlin lambda is expected.
 */
package app.privilege.ui;

import android.view.View;

import app.ResourceIds;
import app.quavavo.util.StringUtils;
import app.net.HttpClientHolder;

import com.jr.android.ui.privilege.ActivationCodeActivity;
import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.alnotia.core.widgets.EditTextClear;

public final class ActivationCodeClickListener extends Lambda implements Function1 {
  public final ActivationCodeActivity activity;

  public ActivationCodeClickListener(ActivationCodeActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object arg) {
    invoke((View)arg);
    return Unit.INSTANCE;
  }

  public final void invoke(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    switch (view.getId()) {
      case R.id.activationTv:
        String codeStr = String.valueOf(((EditTextClear)activity.findViewById(ResourceIds.codeEtc)).getText());
        // An empty code only shows a toast and returns, so no request is built.
        if (StringUtils.INSTANCE.isEmpty(codeStr)) {
          activity.toast("激活码不能为空");
          return;
        }
        // The code goes out as the "kami" parameter, the request is bound to the host activity,
        // and ActivationResultCallback, which is given this listener, handles the reply.
        new HttpClientHolder.RequestBuilder("cjkm/used_user").addParams("kami", codeStr).binder(activity.getActivity()).enqueue(new ActivationResultCallback(ActivationCodeClickListener.this));
        break;
      case R.id.backIv:
        activity.onBackPressed();
        break;
      default:
        break;
    }
  }
}
