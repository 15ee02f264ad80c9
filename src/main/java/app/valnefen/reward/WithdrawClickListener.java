/*
 * On click, closes the red packet detail screen and then sends the user to withdraw. If the
 * current user's Alipay account is empty, it sends them to bind one first.
 */
package app.valnefen.reward;

import android.view.View;

import com.jr.android.App;
import com.jr.android.ui.valnefen.yyyPlus.RedPacketDetailActivity;
import com.jr.android.ui.setting.safety.BindAliPayActivity;
import com.jr.android.ui.tiXian.WithdrawActivity;

import app.quavavo.util.StringUtils;

public final class WithdrawClickListener implements View.OnClickListener {
    public final RedPacketDetailActivity activity;

    public WithdrawClickListener(RedPacketDetailActivity redPacketDetailActivity) {
        this.activity = redPacketDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        if (StringUtils.INSTANCE.isEmpty(App.Companion.getInstance().userInfo().data.alipay_account)) {
            // The finished activity still works as the context here, because finish() only
            // schedules the close.
            BindAliPayActivity.Companion.action(this.activity);
        } else {
            WithdrawActivity.Companion.action(this.activity, 1);
        }
    }
}
