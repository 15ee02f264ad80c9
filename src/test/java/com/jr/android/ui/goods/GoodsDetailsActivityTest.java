package com.jr.android.ui.goods;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.ClipboardUtils;
import app.server.Album;
import app.server.SignIn;
import app.server.ServedTest;

import com.google.gson.JsonObject;
import com.jr.android.ui.WebActivity;
import com.jr.android.ui.goodsShare.GoodsShareActivity;
import com.juzhe.www.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The goods detail as a feed item opens it (GoodsDetailsActivity.action): the goods, its coupon and
 * the "you also like" list show; the star collects and uncollects it in the user's favourites; buy
 * and share convert the link (Taobao authorised) or ask for the Taobao authorisation first; the share
 * screen copies the Taobao password, builds the poster from the goods' cover and saves it to the
 * album, and shares it to QQ and the album.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest extends ServedTest {

    @Before
    public void start() {
        // Opened per test and closed in @After, so each test's album count starts fresh even when
        // a test fails.
        Album.open(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        Album.close();
    }

    /**
     * Starts the screen through the app's own action, so the intent carries the extras a feed item
     * would send.
     */
    private GoodsDetailsActivity open(String site, String goodsId) {
        Application app = RuntimeEnvironment.getApplication();
        GoodsDetailsActivity.Companion.action(app, site, goodsId, "");
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(GoodsDetailsActivity.class, intent).setup().get();
    }

    /**
     * Clicks before the detail is bound would act on no goods, so every click test waits for it.
     */
    private GoodsDetailsActivity openShown(String site, String goodsId) {
        GoodsDetailsActivity activity = open(site, goodsId);
        waitUntil(() -> activity.getGoodsDetail() != null);
        return activity;
    }

    @Test
    public void detailShowsTheGoodsAndTheStarTogglesTheFavourite() throws InterruptedException {
        SignIn.asSeededUser(server);
        GoodsDetailsActivity activity = openShown("haodanku", "1");

        assertTrue(((TextView) activity.findViewById(R.id.goodsTitle)).getText().toString().contains("碎花连衣裙"));
        assertEquals("30元优惠券", ((TextView) activity.findViewById(R.id.couponTv)).getText().toString());
        assertEquals("99", ((TextView) activity.findViewById(R.id.goodsEndPrice)).getText().toString());
        waitUntil(() -> ((RecyclerView) activity.findViewById(R.id.bottomRv)).getAdapter().getItemCount() > 0);
        // The countdown text is filled later than the detail, so it gets its own wait.
        waitUntil(() -> ((TextView) activity.findViewById(R.id.couponTime)).getText().toString().startsWith("距离结束还有"));
        // Opening the detail records exactly one footprint.
        assertEquals(1, server.data().table("footprints").size());

        activity.findViewById(R.id.collection).performClick();
        waitUntil(activity::isCollect);
        // The table starts empty, so index 0 is the row this click added.
        JsonObject favourite = server.data().table("collects").get(0);
        assertEquals("10001", favourite.get("user_id").getAsString());
        assertEquals("1", favourite.get("product_id").getAsString());

        Thread.sleep(600); // the button drops a click within 500 ms of the last
        activity.findViewById(R.id.collection).performClick();
        waitUntil(() -> !activity.isCollect());
        assertTrue(server.data().table("collects").isEmpty());
    }

    @Test
    public void unknownGoodsClosesTheScreen() {
        SignIn.asSeededUser(server);
        // No goods with this id is seeded. The screen must finish and show the not-found toast.
        GoodsDetailsActivity activity = open("haodanku", "404");

        waitUntil(activity::isFinishing);
        assertEquals("商品真的不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyWithTaobaoAuthorisedOpensTheConvertedLink() {
        // tb_rid marks the user as Taobao-authorised; the test without it gets the authorisation
        // dialog instead.
        server.data().userById("10001").addProperty("tb_rid", "2001");
        SignIn.asSeededUser(server);
        GoodsDetailsActivity activity = openShown("haodanku", "1");

        activity.findViewById(R.id.buyMoneyLay).performClick();
        // Peeking waits without consuming the intent, so the next line still receives it.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The buy link is the server's converted link, carrying the user's id.
        assertEquals("http://127.0.0.1/coupon/1?uid=10001", web.getStringExtra("url"));
    }

    @Test
    public void copyLinkPutsTheTaobaoPasswordOnTheClipboard() {
        SignIn.asSeededUser(server);
        GoodsDetailsActivity activity = openShown("haodanku", "4");

        activity.findViewById(R.id.wordTv).performClick();
        // A count of exactly 1 shows one password conversion per click.
        waitUntil(() -> server.count("turn/taoword") == 1 && ClipboardUtils.parseTxt(activity).contains("复制这段描述"));
        assertTrue(ClipboardUtils.parseTxt(activity).contains("http://127.0.0.1/coupon/4?uid=10001"));
    }

    @Test
    public void buyWithoutTaobaoAuthorisationAsksToAuthoriseThroughTaobaoLogin() {
        SignIn.asSeededUser(server);
        GoodsDetailsActivity activity = openShown("haodanku", "1");

        activity.findViewById(R.id.buyMoneyLay).performClick();
        // The authorisation dialog appears on the click itself, so no wait is needed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.actionBtn).performClick();
        // Authorisation cannot succeed here, so the flow ends in the failure toast.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("授权失败"));

        // An unauthorised buy must never reach the link conversion.
        assertEquals(0, server.count("turn/goods_turn"));
    }

    @Test
    public void shareConvertsTheLinkAndOpensTheShareScreenWithTheTaobaoPassword() {
        server.data().userById("10001").addProperty("tb_rid", "2001");
        SignIn.asSeededUser(server);
        GoodsDetailsActivity detail = openShown("haodanku", "1");

        detail.findViewById(R.id.shareIv).performClick();
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(GoodsShareActivity.class.getName(), intent.getComponent().getClassName());

        GoodsShareActivity share = Robolectric.buildActivity(GoodsShareActivity.class, intent).setup().get();
        // The share screen asks for the Taobao password once on its own.
        waitUntil(() -> server.count("turn/taoword") == 1 && share.getTaoWords().contains("复制这段描述"));
        assertTrue(((TextView) share.findViewById(R.id.shareTxtTv)).getText().toString().contains("http://127.0.0.1/s/1u10001"));

        // the poster: the goods' cover, as the server serves it, laid into the poster, drawn and saved to the album
        waitUntil(() -> !share.getHbPath().isEmpty());
        assertEquals(120, ((BitmapDrawable) ((ImageView) share.findViewById(R.id.coverIv)).getDrawable()).getBitmap().getWidth());
        assertTrue(new File(share.getHbPath()).length() > 0);
        // The poster saved while it is built is the album's first image.
        assertEquals(1, Album.images(share));

        // QQ and the album each get a saved copy of the poster, which stays for the next share
        share.findViewById(R.id.shareQQTv).performClick();
        // QQ saves its own copy, taking the album from 1 to 2; saving takes it to 3.
        waitUntil(() -> Album.images(share) == 2 && "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        share.findViewById(R.id.savePicTv).performClick();
        waitUntil(() -> Album.images(share) == 3);
        assertTrue(new File(share.getHbPath()).exists());

        share.findViewById(R.id.copyTv3).performClick();
        assertEquals(share.getTaoWords(), ClipboardUtils.parseTxt(share));
    }

    @Test
    public void sharingPddGoodsToQqCopiesTheShareText() {
        SignIn.asSeededUser(server);
        GoodsDetailsActivity detail = openShown("pdd", "6");

        detail.findViewById(R.id.shareIv).performClick();
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        GoodsShareActivity share = Robolectric.buildActivity(GoodsShareActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // Pdd goods get no Taobao password request, and the password option is hidden.
        assertEquals(0, server.count("turn/taoword"));
        assertEquals(View.GONE, share.findViewById(R.id.cb4).getVisibility());
        // Waits for the cover bitmap before sharing, so the share runs with the goods loaded.
        waitUntil(() -> ((ImageView) share.findViewById(R.id.coverIv)).getDrawable() instanceof BitmapDrawable);

        share.findViewById(R.id.shareQQTv).performClick();
        // The share text must begin with the title, original price and coupon price, one per line,
        // in exactly this form.
        waitUntil(() -> ClipboardUtils.parseTxt(share).startsWith("原味夏威夷果奶油味坚果500g\n【原    价】39.90元\n【券后价】29.90元\n"));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ClipboardUtils.parseTxt(share).contains("【邀请码】"));
    }
}
