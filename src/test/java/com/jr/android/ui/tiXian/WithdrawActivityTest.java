package com.jr.android.ui.tiXian;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.server.SignIn;
import app.server.ServedTest;

import com.google.gson.JsonObject;
import com.jr.android.model.UserModel;
import com.jr.android.ui.setting.safety.BindAliPayActivity;
import com.jr.android.ui.user.balance.BalanceActivity;
import com.juzhe.www.R;

import org.alnotia.core.widgets.EditTextClear;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Withdrawing to Alipay from the balance page: the server deducts what is taken and refuses less
 * than its minimum; gold-coin money goes the same way; without an Alipay account the balance page
 * leads to binding one.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawActivityTest extends ServedTest {

    /**
     * The balance page gets the income through the "data" extra and also asks settlement_amount.
     * It is ready once that request has run and the amount is shown.
     */
    private BalanceActivity openBalance(UserModel user) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class).putExtra("data", user.data.income);
        BalanceActivity balance = Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();
        waitUntil(() -> server.count("my_income/settlement_amount") > 0 && !((TextView) balance.findViewById(R.id.amountTv)).getText().toString().isEmpty());
        return balance;
    }

    private WithdrawActivity openWithdraw(Intent intent) {
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, intent).setup().get();
        // The withdrawable balance is loaded by the screen itself; submitting before it is set
        // would test nothing.
        waitUntil(() -> withdraw.balance != null);
        return withdraw;
    }

    private void submit(WithdrawActivity withdraw, String amount) {
        ((EditTextClear) withdraw.findViewById(R.id.valueEtc)).setText(amount);
        withdraw.findViewById(R.id.confirmBtn).performClick();
    }

    @Test
    public void enoughIsDeductedByTheServer() {
        BalanceActivity balance = openBalance(SignIn.asSeededUser(server));
        assertEquals("12.5", ((TextView) balance.findViewById(R.id.amountTv)).getText().toString());
        balance.findViewById(R.id.withdrawTv).performClick();
        WithdrawActivity withdraw = openWithdraw(shadowOf(balance).getNextStartedActivity());
        assertEquals("可提现金额:12.5", ((TextView) withdraw.findViewById(R.id.valueHintTv)).getText().toString());

        submit(withdraw, "5");
        waitUntil(withdraw::isFinishing);
        JsonObject user = server.data().userById("10001");
        // 12.50 − 5 = 7.50 is left on the server.
        assertEquals("7.50", user.getAsJsonObject("income").get("amount").getAsString());
        // The new withdrawal is the second row of the table.
        assertEquals("5.00", server.data().table("withdrawals").get(1).get("money").getAsString());
    }

    @Test
    public void belowTheMinimumIsRefusedAndGoldCoinsAreWithdrawn() {
        SignIn.asSeededUser(server);
        Intent gold = new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class).putExtra("type", 1);
        WithdrawActivity withdraw = openWithdraw(gold);
        // "." is refused locally. The toast is then cleared so the next wait can only see the
        // server's answer.
        submit(withdraw, ".");      // not a number
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        submit(withdraw, "0.5");
        // Waits for both the request and its toast, since the toast follows the response.
        waitUntil(() -> server.count("earn_gold_coins/gold_money_withdraw") == 1 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("提现金额不能低于1元", ShadowToast.getTextOfLatestToast());
        // The refused 0.5 leaves the gold money untouched.
        assertEquals("3.20", server.data().userById("10001").get("gold_money").getAsString());

        submit(withdraw, "3");
        waitUntil(withdraw::isFinishing);
        // 3.20 − 3 = 0.20.
        assertEquals("0.20", server.data().userById("10001").get("gold_money").getAsString());
    }

    @Test
    public void withoutAlipayTheBalanceLeadsToBinding() {
        // This user has no Alipay account bound, so the withdraw button leads to binding instead.
        BalanceActivity balance = openBalance(SignIn.as(server, "13800000002"));
        balance.findViewById(R.id.withdrawTv).performClick();
        assertEquals(BindAliPayActivity.class.getName(), shadowOf(balance).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void olderWithdrawScreensOpen() {
        SignIn.asSeededUser(server);
        TiXianActivity.Companion.action(RuntimeEnvironment.getApplication(), "提现", 12.5);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TiXianActivity older = Robolectric.buildActivity(TiXianActivity.class, started).setup().get();
        assertEquals("可提现金额:12.5", ((TextView) older.findViewById(R.id.valueHintTv)).getText().toString());

        Intent first = new Intent(RuntimeEnvironment.getApplication(), TiXanActivityFirst.class).putExtra("value", "12.50");
        TiXanActivityFirst firstScreen = Robolectric.buildActivity(TiXanActivityFirst.class, first).setup().get();
        assertEquals("12.50", ((TextView) firstScreen.findViewById(R.id.amountTv)).getText().toString());
    }
}
