package com.jr.android.ui.about;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import app.core.widget.listener.BaseClickListener;
import app.server.SignIn;
import app.server.ServedTest;

import com.jr.android.ui.MainActivity;
import com.jr.android.utils.UpgradeUtils;
import com.juzhe.www.R;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.proguard.B;
import com.tencent.bugly.proguard.x;
import com.tencent.bugly.proguard.y;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;

/**
 * App upgrade: About's "check update" asks Bugly's upgrade module (started by the app's init), which
 * says it is checking; an upgrade's APK is downloaded from the server's replacement and kept only when
 * its MD5 matches the upgrade's, else the dialog offers a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest extends ServedTest {

    @Test
    public void aboutsCheckUpdateAsksBugly() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Bugly's result depends on its own server, so three outcomes count.
        about.findViewById(R.id.checkVersionTv).performClick();
        // Bugly says it is checking, then answers (with no server of its own here: no new version)
        waitUntil(() -> Beta.strToastCheckingUpgrade.equals(ShadowToast.getTextOfLatestToast())
                || Beta.strToastYourAreTheLatestVersion.equals(ShadowToast.getTextOfLatestToast())
                || Beta.strToastCheckUpgradeError.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theApkIsKeptOnlyWhenItsMd5Matches() throws Exception {
        SignIn.asSeededUser(server);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        B strategy = new B(); // what Bugly's server answers with an upgrade
        // UpgradeInfo is built from this strategy, so its nested parts get empty values.
        strategy.j = new y();
        strategy.k = new x();
        strategy.q = new HashMap<>();
        UpgradeInfo upgrade = new UpgradeInfo(strategy);
        upgrade.versionName = "2.0.0";
        upgrade.upgradeType = 1;
        // The APK is served by the replacement server, so the download stays local.
        upgrade.apkUrl = server.baseUrl() + "upgrade/app.apk";
        // The test expects the download not to match this first digest, which leaves the dialog
        // offering a retry.
        upgrade.apkMd5 = "00000000000000000000000000000000";

        // Shows the download dialog and starts the download.
        UpgradeUtils.INSTANCE.upgrade2(activity, upgrade);
        Dialog download = ShadowDialog.getLatestDialog();
        TextView retry = download.findViewById(R.id.rightBtn);
        // The retry label appears once the download is rejected.
        waitUntil(() -> "再次尝试".equals(retry.getText().toString()));
        assertEquals("服务异常,下载失败，请重试", ((TextView) download.findViewById(R.id.dayNumTv)).getText().toString());

        // The second attempt uses the real digest of the served APK, read straight from the
        // server.
        upgrade.apkMd5 = md5(upgrade.apkUrl);
        // Waits out the click guard, or the retry tap would be dropped.
        Thread.sleep(BaseClickListener.INTERVAL);
        retry.performClick();
        waitUntil(() -> !download.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // After a matching download the dialog closes and no download is still running.
        assertFalse(UpgradeUtils.INSTANCE.isDownload());
    }

    private static String md5(String url) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Reads the same bytes the app downloads.
        try (InputStream in = new URL(url).openStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
        }
        StringBuilder hex = new StringBuilder();
        // Lowercase hex, two digits per byte: a byte of 10 gives "0a".
        for (byte b : MessageDigest.getInstance("MD5").digest(body.toByteArray())) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
