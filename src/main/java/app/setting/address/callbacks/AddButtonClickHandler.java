/*
 * Click handler for the address list screen's toolbar. The add view opens the add/edit address
 * screen and hands it an AddressAddResultHandler, which reloads the list when that screen returns
 * OK. The back view uses the activity's normal back handling.
 */
package app.setting.address.callbacks;

import android.view.View;

import app.router.ActivityRouter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.setting.address.AddressAddUpdateActivity;
import com.jr.android.ui.setting.address.AddressListActivity;
import com.juzhe.www.R;

public final class AddButtonClickHandler extends Lambda implements Function1 {
    public final AddressListActivity activity;

    public AddButtonClickHandler(AddressListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to View, so a non-View argument throws ClassCastException.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // View ids other than addTv and backIv fall through and do nothing.
        switch (view.getId()) {
            case R.id.addTv:
                (new ActivityRouter.ActivityNavigator(activity, AddressAddUpdateActivity.class)).navigation(new AddressAddResultHandler(this));
                break;
            case R.id.backIv:
                activity.onBackPressed();
                break;
        }
    }
}
