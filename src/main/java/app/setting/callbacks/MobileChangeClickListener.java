/*
 * Click handler on the phone-number screen that asks the user to confirm changing the number. The
 * answer goes to MobileChangeConfirmCallback, which opens the number-change screen.
 */
package app.setting.callbacks;

import android.view.View;

import com.jr.android.ui.setting.ShowMobileActivity;

public final class MobileChangeClickListener implements View.OnClickListener {

    public final ShowMobileActivity activity;


    public MobileChangeClickListener(ShowMobileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.isOkDialog().default_("您确定更换手机号吗\n更换后将使用新的手机号登陆").setBtnLeft("我再想想").setBtnRight("去更换").show(new MobileChangeConfirmCallback(this));
    }
}
