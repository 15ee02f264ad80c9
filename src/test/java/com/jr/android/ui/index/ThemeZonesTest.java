package com.jr.android.ui.index;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.server.Album;
import app.server.HomeRoute;

import com.google.gson.JsonObject;
import com.jr.android.ui.index.galdeLia.FGTActivity;
import com.jr.android.ui.index.galdeLia.FGTListFragment;
import com.jr.android.ui.index.galdeLia.LargeCouponActivity;
import com.jr.android.ui.index.motherBody.MBAreaActivity;
import com.jr.android.ui.index.motherBody.MBAreaListFragment;
import com.jr.android.ui.index.remoteFree.RemoteFreePostActivity;
import com.jr.android.ui.index.superBack.SuperBackActivity;
import com.jr.android.ui.index.xg.XGActivity;
import com.jr.android.ui.index.xg.XGListFragment;
import com.juzhe.www.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The theme zones the home menu and special ads open: each lists the goods of the column its route data names; talent picks
 * list the first tab's most clicked; the remote-free zone's share dialog saves its poster; the flash sale puts its session's first goods in the header; big coupons list the brands.
 */
public class ThemeZonesTest extends HomeRoute {

    @Test
    public void zonesListTheirColumnsGoods() {
        MBAreaActivity mb = open(MBAreaActivity.class);
        // The page stays null until its fragment has a view. Column "3" gives the expected count.
        waitUntil(() -> page(mb, MBAreaListFragment.class) != null && page(mb, MBAreaListFragment.class).getAdapter().getData().size() == column("3"));

        SuperBackActivity superBack = open(SuperBackActivity.class);
        waitUntil(() -> superBack.getAdapter().getData().size() == column("4"));

        RemoteFreePostActivity remote = open(RemoteFreePostActivity.class);
        waitUntil(() -> remote.getAdapter().getData().size() == column("2"));

        FGTActivity talent = open(FGTActivity.class);
        int picks = 0;
        // Only the first tab's talent picks of kind "click" count.
        for (JsonObject p : server.data().table("talent_picks")) if (p.get("talentcat").getAsString().equals("1") && p.get("kind").getAsString().equals("click")) picks++;
        // A final copy, so the lambda can read it.
        int expected = picks;
        waitUntil(() -> page(talent, FGTListFragment.class) != null && page(talent, FGTListFragment.class).getAdapter().getData().size() == expected);
    }

    @Test
    public void remoteFreePostSharesItsPoster() throws InterruptedException {
        RemoteFreePostActivity remote = open(RemoteFreePostActivity.class);
        // Closed at the end of the test, so the album count starts at 0 here.
        Album.open(remote);
        remote.findViewById(R.id.shareIv).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Opening the share dialog asks for currency_share exactly once.
        assertEquals(1, server.count("self_center/currency_share"));

        // Lets the dialog finish its pending work before its buttons are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.downloadTv).performClick();
        waitUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Album.images(remote));

        Thread.sleep(600);   // the icon drops a click within 500 ms of the last
        remote.findViewById(R.id.shareIv).performClick();   // QQ: the poster is saved, then handed to QQ (the stand-in cancels)
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.qqTv).performClick();
        // The QQ share saves a second poster, taking the album from 1 to 2.
        waitUntil(() -> Album.images(remote) == 2);
        Album.close();
    }

    @Test
    public void flashSaleSplitsItsSessionsGoodsAndBigCouponsListTheBrands() {
        XGActivity xg = open(XGActivity.class);
        // Head and list together hold at most 10 goods, the head at most 4. For example, 12 column
        // goods give 4 in the head and 6 in the list.
        waitUntil(() -> page(xg, XGListFragment.class) != null && page(xg, XGListFragment.class).getAdapter().getData().size()
                + page(xg, XGListFragment.class).getHeadAdapter().getData().size() == Math.min(10, column("1")));
        assertEquals(Math.min(4, column("1")), page(xg, XGListFragment.class).getHeadAdapter().getData().size());

        LargeCouponActivity coupons = open(LargeCouponActivity.class);
        // At most 20 brands are expected.
        int brands = Math.min(20, server.data().table("brands").size());
        waitUntil(() -> coupons.getAdapter().getData().size() == brands);
    }

    private int column(String id) {
        return server.data().find("columns", "column_id", id).getAsJsonArray("goods_ids").size();
    }

    /**
     * Returns the first fragment of the type whose view exists, or null before then.
     */
    private static <T extends Fragment> T page(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }
}
