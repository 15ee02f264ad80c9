package com.jr.android.ui.web;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.event.EventBus;
import app.server.SignedInTest;

import com.garnenix.x5webview.CompatWebView;
import com.jr.android.ui.goods.GoodsDetailsActivity;
import com.jr.android.ui.share.ShareActivity;
import com.juzhe.www.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The JS-bridge page (opened as WebJSActivity.action opens it): the page's pseudo-URLs each do
 * their action, and a WeChat pay result goes back to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WebJSActivityTest extends SignedInTest {

    private WebJSActivity activity;
    private CompatWebView webView;

    @Before
    public void openPage() {
        // as WebJSActivity.action builds it
        Intent intent = new Intent().putExtra("title", "免单").putExtra("url", server.baseUrl() + "web_view/free_buy");
        activity = Robolectric.buildActivity(WebJSActivity.class, intent).setup().get();
        webView = activity.findViewById(R.id.progressWebView);
    }

    private void pageOpens(String url) {
        activity.getWebViewClient().onPageStarted(webView, url, null);
    }

    @Test
    public void pageIsLoadedForTheUser() {
        assertEquals(server.baseUrl() + "web_view/free_buy?userid=10001",
                shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());
    }

    @Test
    public void pseudoUrlsDoTheirActions() {
        pageOpens("http://www.clipboard.example?text=JZ0001");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JZ0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        pageOpens("http://www.invite.example");
        assertEquals(ShareActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        pageOpens("http://www.product.example?site=haodanku&goodsId=2");
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), product.getComponent().getClassName());
        assertTrue(String.valueOf(product.getExtras().get("data")).contains("\"goodsId\":\"2\""));

        // buying on Taobao asks a user without a Taobao session to authorise first
        pageOpens("http://www.purchase.example?site=haodanku&goodsId=1&coupon=http://127.0.0.1/coupon/1");
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.actionBtn));

        // an intent link opens only what a browser may: the screen it names is dropped
        pageOpens("intent:#Intent;component=com.juzhe.www/com.jr.android.ui.MainActivity;end");
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertNull(link.getComponent());
        assertTrue(link.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void wechatPayResultGoesToThePage() {
        EventBus.INSTANCE.send(new Intent().putExtra(WebJSActivity.WECHAT_PAY_STATUS, "-2"), WebJSActivity.WECHAT_PAY);
        waitUntil(() -> shadowOf((android.webkit.WebView) webView.getView()).getLastEvaluatedJavascript() != null);
        assertEquals("javascript:payResponse('-2')", shadowOf((android.webkit.WebView) webView.getView()).getLastEvaluatedJavascript());
    }

    @Test
    public void freeGoodsShareIsKeptAndItsLinkCopied() {
        pageOpens("http://www.wechatinvite.example");
        waitUntil(() -> server.data().table("free_goods_shares").size() == 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView targets = dialog.findViewById(R.id.recyclerView);
        assertEquals(5, targets.getAdapter().getItemCount());

        waitUntil(() -> targets.findViewHolderForAdapterPosition(3) != null);
        targets.findViewHolderForAdapterPosition(3).itemView.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://127.0.0.1/invite/register?code=JZ0001&from=free_goods", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
    }
}
