package com.jr.android.ui.circle;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.server.Album;
import app.server.ApiRequest;
import app.server.SignedInTest;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.App;
import com.jr.android.ui.MainActivity;
import com.jr.android.ui.WebActivity;
import com.jr.android.ui.circle.item3.CircleItemFragment3;
import com.jr.android.ui.circle.item3.IVMainFragment;
import com.jr.android.ui.circle.item3.IVMainListActivity;
import com.jr.android.ui.circle.item3.VoiceListActivity;
import com.juzhe.www.R;

import org.alnotia.core.widgets.RecyclerViewX;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The circle tab (MainActivity tab 2): the day's best-sellers page to their end, a best-seller's
 * words are copied with its own item's link, a category's material is listed, copied and saved
 * with the served pictures, and the business school's sections open their lessons.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleMainFragmentTest extends SignedInTest {

    private MainActivity main;

    @Before
    public void openCircleTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabRush).performClick();
        waitUntil(() -> circle() != null && circle().getExplosiveAdapter().getData().size() == 4);
    }

    @After
    public void stopServer() {
        Album.close();
    }

    private CircleMainFragment circleMain() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleMainFragment) return (CircleMainFragment) f;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : circleMain().getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        return null;
    }

    private CircleFragment circle() {
        return circleMain() == null ? null : page(CircleFragment.class);
    }

    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = circle().getView().findViewById(R.id.circleList);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void bestSellersPageToTheirEnd() {
        RecyclerViewX list = circle().getView().findViewById(R.id.circleList);
        assertEquals("夏季新款碎花连衣裙女雪纺长裙\n券后¥99.00", ((TextView) row(0).findViewById(R.id.titleTv)).getText().toString());

        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        list.checkIsLoading();
        waitUntil(list::isMoreEnd);

        assertEquals(2, server.count("goods/faquan"));
        assertEquals(4, circle().getExplosiveAdapter().getData().size());
    }

    @Test
    public void bestSellerCommentIsCopiedWithItsTaobaoWords() {
        row(0).findViewById(R.id.copyComment).performClick();
        waitUntil(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals(1, server.count("turn/goods_turn"));
        assertEquals(1, server.count("turn/taoword"));
        assertTrue(clipboard().startsWith("碎花长裙，券后只要99，手慢无\n夏季新款碎花连衣裙女雪纺长裙\n"));
        ApiRequest words = null;
        for (ApiRequest r : server.received()) if (r.path.equals("turn/taoword")) words = r;
        assertEquals(circle().getExplosiveAdapter().getData().get(0).itempic.get(0), words.param("image"));

        // an item that only the material names (not in the goods table) converts too
        circle().getView().<RecyclerView>findViewById(R.id.circleList).scrollToPosition(3);
        row(3).findViewById(R.id.copyComment).performClick();
        waitUntil(() -> clipboard().startsWith("冬天必备，盖着超暖和\n家用加厚珊瑚绒毛毯\n"));
        assertEquals(2, server.count("turn/goods_turn"));
    }

    @Test
    public void materialOfACategoryIsCopiedAndSaved() {
        Album.open(main);
        ((TabLayout) circle().getView().findViewById(R.id.typeTabLayout)).getTabAt(1).select();
        waitUntil(() -> circle().getArticleAdapter().getData().size() == 2);
        TabLayout categories = circle().getView().findViewById(R.id.tabLayout);
        assertEquals(2, categories.getTabCount());
        assertEquals("宣传素材", categories.getTabAt(0).getText().toString());

        row(0).findViewById(R.id.content).performLongClick();
        assertEquals("领券再买，一年省下好几千！", clipboard());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        row(0).findViewById(R.id.downloadTv).performClick();
        waitUntil(() -> "图片保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, Album.images(main));
        assertTrue(App.instance.getAppCacheDirImg().list((dir, name) -> name.matches("\\d{5}")).length > 0);

        categories.getTabAt(1).select();
        waitUntil(() -> circle().getArticleAdapter().getData().size() == 1);
        assertEquals("新手第一条朋友圈", circle().getArticleAdapter().getData().get(0).title);
    }

    @Test
    public void schoolSectionsOpenTheirLessons() {
        circleMain().getView().findViewById(R.id.tab2Tv).performClick();
        waitUntil(() -> page(CircleItemFragment3.class) != null && page(CircleItemFragment3.class).getView() != null
                && ((ViewGroup) page(CircleItemFragment3.class).getView().findViewById(R.id.contentContainer)).getChildCount() == 3);
        ViewGroup sections = page(CircleItemFragment3.class).getView().findViewById(R.id.contentContainer);

        sections.getChildAt(2).findViewById(R.id.moreTv).performClick();
        assertEquals("对不起,您的等级未解锁该内容", ShadowToast.getTextOfLatestToast());

        sections.getChildAt(0).findViewById(R.id.moreTv).performClick();
        Intent imageText = shadowOf(main).getNextStartedActivity();
        assertEquals(IVMainListActivity.class.getName(), imageText.getComponent().getClassName());
        ActivityController<IVMainListActivity> imageList = Robolectric.buildActivity(IVMainListActivity.class, imageText).setup();
        waitUntil(() -> server.count("college/imagetext") >= 1);
        String section = ((IVMainFragment) imageList.get().getSupportFragmentManager().getFragments().get(0)).getCid();
        imageList.recreate();   // a restored screen's lists keep their section
        assertEquals(section, ((IVMainFragment) imageList.get().getSupportFragmentManager().getFragments().get(0)).getCid());

        sections.getChildAt(1).findViewById(R.id.moreTv).performClick();
        Intent voices = shadowOf(main).getNextStartedActivity();
        assertEquals(VoiceListActivity.class.getName(), voices.getComponent().getClassName());
        VoiceListActivity voiceList = Robolectric.buildActivity(VoiceListActivity.class, voices).setup().get();
        waitUntil(() -> voiceList.getAdapter().getData().size() == 1);
        assertEquals("听：省钱小技巧", voiceList.getAdapter().getData().get(0).title);

        sections.getChildAt(1).performClick();
        Intent lesson = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), lesson.getComponent().getClassName());
        assertEquals("http://127.0.0.1/college/voice/3.mp3", lesson.getStringExtra("url"));
    }

    @Test
    public void bestSellerIsSharedAsAPosterWithItsTaobaoWords() {
        Album.open(main);
        TabLayout types = circle().getView().findViewById(R.id.typeTabLayout);
        types.getTabAt(1).select();
        waitUntil(() -> circle().getArticleAdapter().getData().size() == 2);
        types.getTabAt(0).select();
        waitUntil(() -> server.count("goods/faquan") == 2 && circle().getExplosiveAdapter().getData().size() == 4);

        row(0).findViewById(R.id.shareTv).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.wechatTv) != null);

        assertEquals(1, server.count("turn/goods_turn"));
        assertEquals(1, server.count("turn/taoword"));
        assertTrue(clipboard().startsWith("夏季新款碎花连衣裙女雪纺长裙\n"));
        assertEquals(1, Album.images(main));
    }

    @Test
    public void materialImagesAreSavedAndSharedToWeChat() {
        Album.open(main);
        ((TabLayout) circle().getView().findViewById(R.id.typeTabLayout)).getTabAt(1).select();
        waitUntil(() -> circle().getArticleAdapter().getData().size() == 2);

        row(0).findViewById(R.id.shareTv).performClick();
        assertEquals("领券再买，一年省下好几千！", clipboard());
        waitUntil(() -> "未安装微信".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, Album.images(main));
    }
}
