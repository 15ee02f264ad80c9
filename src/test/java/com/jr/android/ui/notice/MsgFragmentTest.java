package com.jr.android.ui.notice;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiUrls;
import app.server.SignedInTest;

import com.garnenix.x5webview.CompatWebView;
import com.jr.android.ui.MainActivity;
import com.jr.android.ui.WebActivity;
import com.juzhe.www.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The messages tab (MainActivity tab 3): unread counts per type and the activity notices, a
 * notice's detail, all marked read, and the notices of one type opening their page.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest extends SignedInTest {

    private MainActivity main;
    private MsgFragment messages;

    @Before
    public void openMessagesTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tabBrand opens the messages tab; idling lets the fragment transaction commit before the
        // fragment is looked up.
        main.findViewById(R.id.tabBrand).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MsgFragment) messages = (MsgFragment) f;
        }
        // Waiting for the 3 seeded entries means the counts and the notices have all loaded.
        waitUntil(() -> messages.getAdapter().getData().size() == 3);
    }

    private TextView text(int id) {
        return messages.getView().findViewById(id);
    }

    @Test
    public void activityNoticeOpensItsDetailAndIsRead() {
        // The counts come from the seeded unread messages: 1 platform notice, 2 activity notices
        // and 1 system message.
        assertEquals("1", text(R.id.platformNoticeNumTv).getText().toString());
        assertEquals("2", text(R.id.activityNumTv).getText().toString());
        assertEquals("1", text(R.id.systemMsgNumTv).getText().toString());
        assertEquals("双十二大促", messages.getAdapter().getData().get(1).getChild().getTitle());

        RecyclerView list = messages.getView().findViewById(R.id.msgRv);
        // Position 1 is the activity notice whose title is checked above.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(MsgDetailActivity.class.getName(), detail.getComponent().getClassName());

        MsgDetailActivity activity = Robolectric.buildActivity(MsgDetailActivity.class, detail).setup().get();
        waitUntil(() -> "双十二大促".equals(((TextView) activity.findViewById(R.id.titleTv)).getText().toString()));
        activity.findViewById(R.id.backIv).performClick();
        // Back only finishes the detail screen.
        assertTrue(activity.isFinishing());

        // start() reloads the counts; the opened notice is now read, so the activity count drops
        // from 2 to 1.
        messages.start();
        waitUntil(() -> "1".equals(text(R.id.activityNumTv).getText().toString()));
    }

    @Test
    public void allReadHidesTheCounts() {
        messages.getView().findViewById(R.id.readMsgIv).performClick();
        waitUntil(() -> text(R.id.activityNumTv).getVisibility() == View.GONE);

        // One request marks every type read, and each count is then hidden rather than shown as 0.
        assertEquals(1, server.count("message/allisread"));
        assertEquals(View.GONE, text(R.id.platformNoticeNumTv).getVisibility());
        assertEquals(View.GONE, text(R.id.systemMsgNumTv).getVisibility());
    }

    @Test
    public void platformNoticesOpenTheirPage() {
        messages.getView().findViewById(R.id.platformNoticeTv).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        PlatformNoticeActivity notices = Robolectric.buildActivity(PlatformNoticeActivity.class, intent).setup().get();
        waitUntil(() -> notices.getAdapter().getData().size() == 1);
        assertEquals("平台升级公告", notices.getAdapter().getData().get(0).getTitle());

        // Idling lets the list lay out its rows; before that findViewHolderForAdapterPosition
        // returns null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = notices.findViewById(R.id.rvXX);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(notices).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();

        assertEquals("平台升级公告", ((TextView) web.findViewById(R.id.titleTv)).getText().toString());
        CompatWebView webView = web.findViewById(R.id.progressWebView);
        // The page URL is the base URL plus the notice id and the signed-in user's id.
        assertEquals(ApiUrls.INSTANCE.getBaseUrl() + "invite/noticedetail?id=1&user_id=10001",
                shadowOf((android.webkit.WebView) webView.getView()).getLastLoadedUrl());
    }
}
