/*
 * Action that sends the self-wallet request, bound to the host's fragment, and hands the response
 * to WalletCallback. That callback reaches the fragment back through this action's host.
 */
package app.valnefen.reward;

import app.net.HttpClientHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WalletLoadAction extends Lambda<Unit> implements Function0<Unit> {

  public WalletLoadAction(ObtainFragmentClickListener host) {
    super(0);
    this.host = host;
  }

  @Override
  public Unit invoke() {
    new HttpClientHolder.RequestBuilder("quqian/self_wallet").binder(host.fragment)
        .enqueue(new WalletCallback(this));

    return Unit.INSTANCE;
  }

  public final ObtainFragmentClickListener host;
}
