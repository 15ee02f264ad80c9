package com.jr.android.ui.share;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import app.server.Album;
import app.server.SignedInTest;

import com.juzhe.www.R;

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
 * Invite friends (opened as the mine tab's invite entry opens it): the poster pages with the
 * count of people invited, the invite text copied, and the share dialog of a poster.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest extends SignedInTest {

    private ShareActivity activity;

    @Before
    public void openInvite() {
        // Opened with invite code JZ0001 and an empty second argument; the intent is read from the
        // application's shadow.
        ShareActivity.Companion.action(RuntimeEnvironment.getApplication(), "JZ0001", "");
        activity = Robolectric.buildActivity(ShareActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The model comes from the server; the asserts and the album need it loaded first.
        waitUntil(() -> activity.getModel() != null);
        // Paired with Album.close after every test.
        Album.open(activity);
    }

    @After
    public void stopServer() {
        Album.close();
    }

    @Test
    public void postersAreShownAndTheInviteTextCopied() {
        assertEquals("累计邀请成功 3", ((TextView) activity.findViewById(R.id.inviteNumTv)).getText().toString());
        assertEquals(2, activity.shareFragment.getDataList().size());
        // The poster's file url is the server's base url joined with its path.
        assertEquals(server.baseUrl() + "static/poster1.png", activity.shareFragment.getItem(0).fileurl);

        activity.findViewById(R.id.copyTv).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the share line, then the code, then the register link carrying the
        // same code.
        assertEquals("领券购物，省钱又赚钱 邀请码：JZ0001 http://127.0.0.1/invite/register?code=JZ0001",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void posterShareDialogShowsTheInviteCode() {
        activity.findViewById(R.id.shareTv).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("邀请码：JZ0001", ((TextView) dialog.findViewById(R.id.inviteCodeTv)).getText().toString());

        // Lets the dialog's pending work run before the WeChat tap.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.wechatTv).performClick();
        // The dialog closes on the tap, before the toast appears.
        assertFalse(dialog.isShowing());
        // the poster is drawn and saved before it goes to WeChat, which is not installed here
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("未安裝微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void posterIsSavedToTheAlbum() {
        activity.findViewById(R.id.shareTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.downloadTv).performClick();
        waitUntil(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one image is saved.
        assertEquals(1, Album.images(activity));
    }
}
