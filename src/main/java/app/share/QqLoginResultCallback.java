package app.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

/**
 * Login result callback for the QQ button; stateless, so one shared instance is used.
 */
public final class QqLoginResultCallback extends Lambda implements Function2 {
   public static final QqLoginResultCallback INSTANCE = new QqLoginResultCallback();

   public QqLoginResultCallback() {
      // Arity 2: the callback takes a success flag and a data map.
      super(2);
   }

   @Override
   public Object invoke(Object success, Object data) {
      // Throws if the first argument is null or not a Boolean, or if the second is neither null
      // nor a HashMap.
      this.invoke(((Boolean)success).booleanValue(), (HashMap)data);
      return Unit.INSTANCE;
   }

   public final void invoke(boolean success, HashMap<String, Object> data) {
      // The login result is ignored.
   }
}
