package com.jr.android.ui.setting;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import app.core.widget.listener.BaseClickListener;
import app.server.SignedInTest;

import com.google.gson.JsonObject;
import com.jr.android.App;
import com.juzhe.www.R;

import org.alnotia.core.common.selectorimg.SelectorImgActivity;
import org.alnotia.core.widgets.EditTextClear;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Settings as the mine tab opens them: the profile shown, the privacy and notify switches and the
 * avatar stored by the server; the nickname (an empty one is refused on the screen) and the profile
 * tags changed; the cache cleared.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends SignedInTest {

    private SettingActivity settings;
    private JsonObject user;

    /**
     * The user is the server's own record for 10001, so the asserts see what the screen's requests
     * wrote. The "title" extra is the one the mine tab passes.
     */
    @Before
    public void openSettings() {
        user = server.data().userById("10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("title", "设置");
        settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void switchesAndAvatarAreStoredForTheUser() throws IOException {
        assertEquals("小橘", ((TextView) settings.findViewById(R.id.nameTv)).getText().toString());
        Switch privacy = settings.findViewById(R.id.privacySc);
        assertFalse(privacy.isChecked());
        // Marked pressed before the check changes, as a real tap would leave it.
        privacy.setPressed(true);
        privacy.setChecked(true);
        waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user.get("is_privacy").getAsBoolean());

        Switch notify = settings.findViewById(R.id.msgNotifySc);
        notify.setPressed(true);
        notify.setChecked(false);
        // Both the server record and the app's cached user info must change. Each one gets its own
        // wait.
        waitUntil(() -> !user.get("is_news").getAsBoolean());
        waitUntil(() -> !App.Companion.getInstance().userInfo().data.is_news);

        // The picker is expected to open only with the camera permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
        settings.findViewById(R.id.userInfoContainer).performClick();
        Intent picker = shadowOf(settings).getNextStartedActivity();
        assertEquals(SelectorImgActivity.class.getName(), picker.getComponent().getClassName());
        File photo = new File(settings.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(SelectorImgActivity.Companion.getALREADY_PATHS(), new ArrayList<>(Collections.singletonList(photo.getPath()))));
        waitUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("/uploads/10001/me.png", user.get("avatar").getAsString());
    }

    @Test
    public void nicknameIsChangedAndAnEmptyOneRefused() {
        settings.findViewById(R.id.nicknameHintTv).performClick();
        Intent edit = shadowOf(settings).getNextStartedActivity();
        ModifyNicknameActivity modify = Robolectric.buildActivity(ModifyNicknameActivity.class, edit).setup().get();
        modify.findViewById(R.id.modifyBtn).performClick();
        assertEquals("请输入正确的昵称", ShadowToast.getTextOfLatestToast());
        // The empty nickname is refused before any request is sent.
        assertEquals(0, server.count("self_center/update_basic_info"));

        ((EditTextClear) modify.findViewById(R.id.nicknameEtc)).setText("橘子");
        modify.findViewById(R.id.modifyBtn).performClick();
        waitUntil(modify::isFinishing);
        assertEquals("橘子", user.get("nickname").getAsString());
        assertEquals("橘子", App.Companion.getInstance().userInfo().data.nickname);
        // The name on the settings screen changes only once the edit screen's result arrives; no
        // data Intent is needed.
        shadowOf(settings).receiveResult(edit, Activity.RESULT_OK, null);
        assertEquals("橘子", ((TextView) settings.findViewById(R.id.nameTv)).getText().toString());
    }

    @Test
    public void cacheIsCleared() throws InterruptedException {
        settings.findViewById(R.id.clearCacheTv).performClick();
        waitUntil(() -> "全部清理了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0MB", ((TextView) settings.findViewById(R.id.cacheTv)).getText().toString());
        // A second tap within BaseClickListener.INTERVAL is dropped. Both the real clock and the
        // main looper's clock move 10 ms past it.
        Thread.sleep(BaseClickListener.INTERVAL + 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BaseClickListener.INTERVAL + 10));
        settings.findViewById(R.id.clearCacheTv).performClick();
        // A second clear on an empty cache shows its toast at once, with no wait.
        assertEquals("已经很干净了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void profileTagsAreSaved() {
        ModifyTagActivity tags = Robolectric.buildActivity(ModifyTagActivity.class).setup().get();
        ((RadioButton) tags.findViewById(R.id.womenBtn)).setChecked(true);
        ((RadioButton) tags.findViewById(R.id.zhiYeBtn4)).setChecked(true);
        // Saved through the toolbar's menu item. The women button stores sex "0", and zhiYeBtn4
        // stores the job "自由职业".
        tags.getToolbar().getMenu().performIdentifierAction(R.id.menu_save, 0);
        waitUntil(tags::isFinishing);
        assertEquals("0", user.get("sex").getAsString());
        assertEquals("自由职业", user.get("job").getAsString());
        assertEquals("自由职业", App.Companion.getInstance().userInfo().data.job);
    }
}
