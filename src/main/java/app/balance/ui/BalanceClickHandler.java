/*
 * Routes clicks on the balance screen by view id to navigation or reload actions. Withdrawing
 * needs a stored account in the app's user info, or it opens the binding screen instead. It also
 * needs the activity to hold an income bean before it opens the withdrawal screen. Other ids go
 * back, open the income detail screen or reload the data, and unknown ids do nothing.
 */
package app.balance.ui;

import android.app.Activity;
import android.view.View;

import com.juzhe.www.R;
import com.jr.android.App;
import com.jr.android.ui.setting.safety.BindAliPayActivity;
import com.jr.android.ui.shouYi.ShouYiActivity;
import com.jr.android.ui.tiXian.WithdrawActivity;
import com.jr.android.ui.user.balance.BalanceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.quavavo.util.StringUtils;

public final class BalanceClickHandler extends Lambda implements Function1 {
    public final BalanceActivity activity;

    public BalanceClickHandler(BalanceActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        switch (view.getId()) {
            case R.id.modifyTv:
                BindAliPayActivity.Companion.action(activity);
                return;
            case R.id.withdrawTv: {
                // An empty alipay_account, as judged by StringUtils.isEmpty, sends the user to
                // bind one instead of withdrawing.
                if (StringUtils.INSTANCE.isEmpty(App.Companion.getInstance().userInfo().data.alipay_account)) {
                    BindAliPayActivity.Companion.action(activity);
                    return;
                }
                // Without an income bean the click is ignored with no message.
                if (activity.getIncomeBean() == null) {
                    return;
                }
                Activity hostActivity = activity.getActivity();
                // A host activity of null throws a NullPointerException here through Kotlin's
                // intrinsic instead of being passed on.
                if (hostActivity == null) {
                    Intrinsics.throwNpe();
                }
                WithdrawActivity.Companion.action(hostActivity, 0);
                return;
            }
            case R.id.backIv:
                activity.onBackPressed();
                return;
            case R.id.balanceDetailTv: {
                Activity hostActivity = activity.getActivity();
                if (hostActivity == null) {
                    Intrinsics.throwNpe();
                }
                ShouYiActivity.Companion.start(hostActivity);
                return;
            }
            // noTv is the placeholder that BalanceSettlementCallback shows for an empty income
            // list, so tapping it works as a retry that reloads the data.
            case R.id.noTv:
                activity.loadData();
                return;
            default:
                return;
        }
    }
}
