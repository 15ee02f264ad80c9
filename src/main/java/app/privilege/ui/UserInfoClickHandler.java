/*
 * Click handler that opens the fragment's calculator for the loaded user info. It reads the user
 * info from the fragment at click time, so a click before that info is set does nothing.
 */
package app.privilege.ui;

import android.content.Context;
import android.view.View;

import com.jr.android.newModel.UserInfo;
import com.jr.android.ui.privilege.PriviegeCenterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserInfoClickHandler extends Lambda implements Function1 {

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        UserInfo userInfo = fragment.getUserInfo();
        if (userInfo != null) {
            // The context is fetched only after the user info check, so a fragment with no context
            // and no user info does not throw.
            Context ctx = fragment.getContext();
            if (ctx == null) {
                // With user info set but no context, the click throws instead of showing the
                // calculator.
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(ctx, "context!!");
            fragment.showCalculator(ctx, userInfo);
        }
    }

    @Override
    public Object invoke(Object view) {
        this.invoke((View) view);
        return Unit.INSTANCE;
    }

    public UserInfoClickHandler(PriviegeCenterFragment fragment) {
        // Arity 1 matches Function1.
        super(1);
        this.fragment = fragment;
    }

    public final PriviegeCenterFragment fragment;
}
