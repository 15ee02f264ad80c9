/*
 * Callback that asks the earn fragment's presenter for data through requestYYY. It always passes
 * the fixed argument "1" and holds only the fragment.
 */
package app.valnefen.reward;

import com.jr.android.ui.valnefen.yyyPlus.EarnFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestYYYAction extends Lambda<Unit> implements Function0<Unit> {

  public RequestYYYAction(EarnFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke() {
    fragment.getPresenter().requestYYY("1");
    return Unit.INSTANCE;
  }

  public final EarnFragment fragment;
}
