/*
 * Routes taps on the gold detail screen: back, withdraw, the rules page and the frozen-amount card
 * each open their own target. Withdrawing first checks the current user's Alipay account from
 * App's user info. When that account is empty, the user is sent to binding instead.
 */
package app.signin.redpacket;

import android.view.View;

import com.jr.android.App;
import com.jr.android.ui.WebActivity;
import com.jr.android.ui.setting.safety.BindAliPayActivity;
import com.jr.android.ui.signinRedpacket.FrozenDetailActivity;
import com.jr.android.ui.signinRedpacket.GoldDetailActivity;
import com.jr.android.ui.tiXian.WithdrawActivity;

import app.api.ApiUrls;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.quavavo.util.StringUtils;

public final class GoldDetailClickHandler extends Lambda implements Function1 {

    public final GoldDetailActivity activity;

    public GoldDetailClickHandler(GoldDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");

        switch (view.getId()) {
            case com.juzhe.www.R.id.backIv:
                activity.onBackPressed();
                break;
            case com.juzhe.www.R.id.withdrawTv:
                // withdrawing needs a bound Alipay account first
                if (StringUtils.INSTANCE.isEmpty(App.Companion.getInstance().userInfo().data.alipay_account))
                    BindAliPayActivity.Companion.action(activity);
                else WithdrawActivity.Companion.action(activity.getActivity(), 1);
                break;
            case com.juzhe.www.R.id.playRuleTv:
                // The rules page is a web page titled "金币变现规则", whose address is the API base URL
                // plus a fixed path.
                WebActivity.Companion.startAction(activity,"金币变现规则",ApiUrls.INSTANCE.getBaseUrl()+"webapp/gold_detail");
                break;
            case com.juzhe.www.R.id.freezeNumCard:
                // The frozen-amount card opens the frozen detail screen, where
                // FrozenDetailBackClick handles the back view.
                FrozenDetailActivity.Companion.action(activity);
                break;
        }
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }
}
