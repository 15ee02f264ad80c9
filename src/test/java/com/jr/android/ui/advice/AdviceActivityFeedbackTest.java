package com.jr.android.ui.advice;

import static app.server.MainLooper.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import app.ResourceIds;
import app.net.HttpClientHolder;
import app.server.ServedTest;
import app.upload.listener.ResponseCallback;

import com.google.gson.JsonObject;
import com.jr.android.model.LoginModel;
import com.jr.android.newModel.CodeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The feedback job: a logged-in user types a message and a contact on AdviceActivity and submits;
 * the server replacement records it for that user and the screen thanks and closes. An empty
 * message is stopped on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AdviceActivityFeedbackTest extends ServedTest {

    private static final String PHONE = "13800000001"; // seeded user 10001

    @Test
    public void submitRecordsFeedbackForLoggedInUser() {
        // Runs only the two login requests. Unlike SignIn, it stores no profile.
        logIn();
        AdviceActivity activity = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        ((EditText) activity.findViewById(ResourceIds.contentEt)).setText("希望能多一些家居好物");
        ((EditText) activity.findViewById(ResourceIds.callEt)).setText("weixin:xiaoju");

        activity.findViewById(ResourceIds.submitBtn).performClick();
        // The screen closes only after the server has answered the submit.
        waitUntil(activity::isFinishing);

        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // The feedback is recorded under the seeded user's id, 10001.
        List<JsonObject> feedbacks = server.data().feedbacksOf("10001");
        assertEquals(1, feedbacks.size());
        assertEquals("希望能多一些家居好物", feedbacks.get(0).get("content").getAsString());
        assertEquals("weixin:xiaoju", feedbacks.get(0).get("contact").getAsString());
    }

    @Test
    public void emptyMessageIsNotSent() {
        // No login: the empty-content check happens on the screen before any request.
        AdviceActivity activity = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        ((EditText) activity.findViewById(ResourceIds.callEt)).setText("13800000001");

        activity.findViewById(ResourceIds.submitBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The feedback endpoint was never called.
        assertEquals(0, server.count("self_center/feedbacks"));
    }

    /** Logs in through the app's client as the phone login screen does: send_code, then login2/login with the SMS code. */
    private void logIn() {
        Capture<CodeModel> sent = new Capture<CodeModel>() {};
        new HttpClientHolder.RequestBuilder("login2/send_code").addParams("phone", PHONE).addParams("is_login", 2).enqueue(sent);
        // Waits on ended rather than value, so a failed request ends the wait too.
        waitUntil(() -> sent.ended);
        // The send must answer with code 1 before its msg_id is used for login.
        assertEquals(1, sent.value.code);

        Capture<LoginModel> login = new Capture<LoginModel>() {};
        new HttpClientHolder.RequestBuilder("login2/login").addParams("phone", PHONE)
                .addParams("smscode", server.data().lastCode(PHONE)).addParams("msg_id", sent.value.data.msg_id).enqueue(login);
        waitUntil(() -> login.ended);
        assertNull(login.error);
        assertEquals(1, login.value.code);
        assertEquals("10001", login.value.data.id);
    }

    /** Keeps what a request delivered; subclass it anonymously so the model type can be read. */
    abstract static class Capture<T> extends ResponseCallback<T> {
        /**
         * The callbacks write these on the main looper, which waitUntil runs on the test thread,
         * so the reads see them.
         */
        T value;
        Throwable error;
        boolean ended;

        @Override
        public void onResponse(T response) {
            value = response;
        }

        @Override
        public void onFailure(Throwable throwable, boolean isConnectError) {
            error = throwable;
        }

        @Override
        public void onEnd() {
            ended = true;
        }
    }
}
