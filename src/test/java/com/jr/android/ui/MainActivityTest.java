package com.jr.android.ui;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.widget.listener.BaseClickListener;
import app.server.SignedInTest;

import com.google.android.material.tabs.TabLayout;
import com.jr.android.App;
import com.jr.android.ui.circle.CircleMainFragment;
import com.jr.android.ui.classfiy.ClassifyActivity;
import com.jr.android.ui.index.HomeFragment;
import com.jr.android.ui.notice.MsgFragment;
import com.jr.android.ui.privilege.PriviegeFragment;
import com.jr.android.ui.search.SearchActivity;
import com.jr.android.ui.user.UserFragment;
import com.juzhe.www.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen signed in: the home tab shows the server's categories as tabs behind the synthetic
 * "推荐" one, and each bottom tab shows its fragment, the one left hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends SignedInTest {

    private MainActivity activity;

    @Before
    public void start() {
        // Built after SignedInTest has signed in the seeded user, so the screen starts with a
        // session.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void homeTabShowsTheServersCategories() {
        TabLayout tabs = activity.findViewById(R.id.tabLayoutX);
        // The tabs appear only once the server's categories arrive.
        waitUntil(() -> tabs.getTabCount() > 0);

        // One synthetic tab in front of one tab per home_categories record. The seed's first
        // category is 女装.
        assertEquals(1 + server.data().table("home_categories").size(), tabs.getTabCount());
        assertEquals("推荐", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("女装", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
    }

    @Test
    public void homeHeaderOpensSearchAndTheCategoryBrowser() {
        tap(R.id.searchText);
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        tap(R.id.menuIv);
        assertEquals(ClassifyActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomTabsShowTheirFragments() {
        // Home is taken first, as the starting tab. Bottom tab ids don't match their fragments:
        // tabCircle shows PriviegeFragment, tabRush CircleMainFragment, tabBrand MsgFragment.
        Fragment home = fragment(HomeFragment.class);
        tap(R.id.tabCircle);
        assertTrue(fragment(PriviegeFragment.class).isVisible());
        assertFalse(home.isVisible());
        tap(R.id.tabRush);
        assertTrue(fragment(CircleMainFragment.class).isVisible());
        tap(R.id.tabBrand);
        assertTrue(fragment(MsgFragment.class).isVisible());
        tap(R.id.tabMine);
        assertTrue(fragment(UserFragment.class).isVisible());
        tap(R.id.tabHome);
        assertTrue(home.isVisible());
    }

    @Test
    public void anEndedAreaTermSendsTheLocationForTheAreaColour() {
        // A past area end time makes the main screen send the location. It is set before a second
        // MainActivity is built; the one from @Before also exists.
        App.getInstance().userInfo().data.area_end_time = "2020-01-01 00:00:00";
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(113.25);
        here.setLatitude(23.125);
        // The last known fix serves a request that reads the cached location.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(locations).simulateLocation(here); // for a request that came before a fix
        // At least one, since more than one screen may send it.
        waitUntil(() -> server.count("areacolor/add_color") >= 1);
        // The server stores longitude first: 113.25 then 23.125.
        assertEquals("113.25,23.125", server.data().userByPhone("13800000001").get("location").getAsString());
    }

    @Test
    public void backTwiceExits() {
        activity.onBackPressed();
        // The first back press only warns and leaves the screen open.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePopUpAdOpensItsRoute() {
        // The pop-up ad is a dialog shown after a server answer. The wait also requires its image
        // view, so it skips any other dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.imageBg) != null);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());

        ad.findViewById(R.id.imageBg).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(ad.isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        // The url the seeded pop-up ad routes to.
        assertEquals("http://127.0.0.1/webapp/newcomer", next.getStringExtra("url"));
    }

    private void tap(int viewId) {
        try {
            Thread.sleep(BaseClickListener.INTERVAL); // the screen's listeners drop a tap within 500 ms
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        activity.findViewById(viewId).performClick();
        // Runs whatever the click posted, such as a fragment switch or an activity start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment fragment(Class<? extends Fragment> type) {
        // Fails if no fragment of that type was added to the activity.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type.getSimpleName() + " not added");
    }
}
