package com.jr.android.ui.signinRedpacket;

import static app.server.MainLooper.waitUntil;
import static com.jr.android.ui.signinRedpacket.SigninRedpacketActivityTest.coins;
import static com.jr.android.ui.signinRedpacket.SigninRedpacketActivityTest.routed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.server.SignIn;
import app.server.SignedInTest;

import com.google.gson.JsonObject;
import com.juzhe.www.R;

import org.alnotia.core.widgets.TabFragmentViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The value-added centre (a server route opens it): coins exchanged for yuanbao; coins given to a user
 * found by phone (an unknown phone is refused) and confirmed by the receiver; the gift records. Also the
 * gold detail and frozen coins pages the sign-in page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ValueAddCenterActivityTest extends SignedInTest {

    private static Intent clickOpens(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private ValueAddCenterActivity openCenter() {
        ValueAddCenterActivity center = Robolectric.buildActivity(ValueAddCenterActivity.class, routed("ValueAddCenterActivity"))
                .setup().get();
        waitUntil(() -> center.getValueAddCenter() != null);
        return center;
    }

    @Test
    public void exchangesCoinsForYuanbao() {
        ValueAddCenterActivity center = openCenter();
        assertEquals("3", ((TextView) center.findViewById(R.id.userYuanbaoTv)).getText().toString());

        ExchangeYuanbaoActivity exchange = Robolectric.buildActivity(ExchangeYuanbaoActivity.class,
                clickOpens(center, R.id.exchangeTv)).setup().get();
        assertEquals("当前可用金币数550", ((TextView) exchange.findViewById(R.id.goldNumTv)).getText().toString());
        ((TextView) exchange.findViewById(R.id.yuanbaoEtc)).setText("2");
        exchange.findViewById(R.id.exchangeSureTv).performClick();
        waitUntil(exchange::isFinishing);

        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        assertEquals(350, coins(server, "10001").intValue());
        center.requestData();
        waitUntil(() -> ((TextView) center.findViewById(R.id.userYuanbaoTv)).getText().toString().equals("5"));
    }

    @Test
    public void aMalformedAmountIsAskedForAgainAndARestoredScreenKeepsItsItem() {
        ValueAddCenterActivity center = openCenter();
        ActivityController<IncreaseActivity> screen = Robolectric.buildActivity(IncreaseActivity.class, clickOpens(center, R.id.increaseTv)).setup();
        waitUntil(() -> screen.get().findViewById(R.id.goldNumEtc) != null);
        ((TextView) screen.get().findViewById(R.id.goldNumEtc)).setText(".");
        screen.get().findViewById(R.id.goldIncreaseTv).performClick();
        assertEquals("请输入转增数量", ShadowToast.getTextOfLatestToast());

        screen.recreate();
        waitUntil(() -> screen.get().findViewById(R.id.goldNumEtc) != null);
        ((TextView) screen.get().findViewById(R.id.goldNumEtc)).setText("100");
        assertTrue(screen.get().findViewById(R.id.goldIncreaseTv).isEnabled());
    }

    @Test
    public void yuanbaoGiftEarnsThePriceTimesTheQuantity() {
        IncreaseActivity increase = Robolectric.buildActivity(IncreaseActivity.class, clickOpens(openCenter(), R.id.increaseTv)).setup().get();
        Fragment yuanbao = ((TabFragmentViewPager) increase.findViewById(R.id.tabFvp)).getItem(1);
        waitUntil(() -> yuanbao.getView() != null);
        ((TextView) yuanbao.getView().findViewById(R.id.yuanbaoNumEtc)).setText("3");
        ((TextView) yuanbao.getView().findViewById(R.id.yuanbaoPriceEtc)).setText("2");
        assertEquals("6", ((TextView) yuanbao.getView().findViewById(R.id.earningTv)).getText().toString());
    }

    @Test
    public void givesCoinsToAUserFoundByPhone() {
        ValueAddCenterActivity center = openCenter();
        IncreaseActivity increase = Robolectric.buildActivity(IncreaseActivity.class, clickOpens(center, R.id.increaseTv)).setup().get();
        waitUntil(() -> increase.findViewById(R.id.goldNumEtc) != null);
        ((TextView) increase.findViewById(R.id.goldNumEtc)).setText("100");
        IncreaseSureActivity sure = Robolectric.buildActivity(IncreaseSureActivity.class,
                clickOpens(increase, R.id.goldIncreaseTv)).setup().get();

        TextView account = sure.findViewById(R.id.accountEtc);
        account.setText("13900000000");     // nobody's phone: refused
        waitUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sure.findViewById(R.id.exchangeTv).isEnabled());

        account.setText("13800000002");
        waitUntil(() -> sure.findViewById(R.id.nameContainer).getVisibility() == View.VISIBLE);
        assertEquals("阿哲", ((TextView) sure.findViewById(R.id.nameTv)).getText().toString());
        sure.findViewById(R.id.exchangeTv).performClick();
        waitUntil(sure::isFinishing);
        assertEquals("转赠成功", ShadowToast.getTextOfLatestToast());
        assertEquals(450, coins(server, "10001").intValue());

        IncreaseRecordActivity records = Robolectric.buildActivity(IncreaseRecordActivity.class,
                clickOpens(center, R.id.increaseDetailTv)).setup().get();
        waitUntil(() -> records.getAdapter().getItemCount() == 1);
        assertEquals("-100.0", records.getAdapter().getItem(0).new_num);

        SignIn.as(server, "13800000002");   // the receiver confirms the gift
        IncreaseCenterActivity receiver = Robolectric.buildActivity(IncreaseCenterActivity.class,
                clickOpens(openCenter(), R.id.yuanbaoIncreaseTv)).setup().get();
        waitUntil(() -> receiver.getAdapter().getItemCount() == 1);
        receiver.findViewById(R.id.sureTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.exchangeTv).performClick();
        waitUntil(() -> coins(server, "10002").intValue() == 300);
        JsonObject gift = server.data().find("gold_gifts", "accept_user_id", "10002");
        assertEquals("1", gift.get("is_accept").getAsString());
    }

    @Test
    public void goldDetailShowsTheCoinsAndTheFrozenCoins() {
        SigninRedpacketActivity signin = Robolectric.buildActivity(SigninRedpacketActivity.class, routed("SigninRedpacketActivity"))
                .setup().get();
        GoldDetailActivity detail = Robolectric.buildActivity(GoldDetailActivity.class, clickOpens(signin, R.id.exchangeTv))
                .setup().get();
        waitUntil(() -> detail.getAdapter().getItemCount() > 0);
        assertEquals("155", ((TextView) detail.findViewById(R.id.invitePersonTvHint)).getText().toString());

        Intent rules = clickOpens(detail, R.id.playRuleTv);
        assertTrue(rules.getStringExtra("url").endsWith("webapp/gold_detail"));

        FrozenDetailActivity frozen = Robolectric.buildActivity(FrozenDetailActivity.class, clickOpens(detail, R.id.freezeNumCard))
                .setup().get();
        waitUntil(() -> frozen.getAdapter().getItemCount() == 2);
        assertEquals("120 +20", frozen.getAdapter().getItem(0).gold + " +" + frozen.getAdapter().getItem(0).day_task_gold);
    }
}
