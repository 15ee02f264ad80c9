/*
 * Callback that takes a number, a content string and an operator string, and passes only the
 * content to the owner's activity as a login token.
 */
package app.login.invite;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements Function3 {
    public final LoginViewClickHandler owner;

    public ContentLambda(LoginViewClickHandler loginViewClickHandler) {
        super(3);
        this.owner = loginViewClickHandler;
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke(((Number) o).intValue(), (String) o1, (String) o2);
        return Unit.INSTANCE;
    }

    public final void invoke(int i, String content, String operator) {
        // Both strings must be non-null, or Kotlin's intrinsic check throws before login starts,
        // even though operator is never used.
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(operator, "operator");
        this.owner.activity.loginWithToken(content);
    }
}
