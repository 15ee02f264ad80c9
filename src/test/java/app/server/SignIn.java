package app.server;

import static app.server.MainLooper.waitUntil;

import app.net.HttpClientHolder;
import app.prefs.AppPrefs;
import app.upload.listener.ResponseCallback;

import com.jr.android.App;
import com.jr.android.model.LoginModel;
import com.jr.android.model.UserModel;
import com.jr.android.newModel.CodeModel;

/**
 * The tests' start signed in: logs a phone in through the app's client with the SMS code the
 * server's replacement sent, then stores the profile as the login screens do (appUserID and App's
 * user), so a screen opened next finds a signed-in user with a session.
 */
public final class SignIn {

    private SignIn() {
    }

    /** Signs in the seeded user 13800000001 (id 10001, inviter bound). */
    public static UserModel asSeededUser(StubServer server) {
        return as(server, "13800000001");
    }

    public static UserModel as(StubServer server, String phone) {
        // A one-slot array, because the anonymous callbacks can only write through an effectively
        // final reference.
        final UserModel[] user = new UserModel[1];
        // The three requests are chained in callbacks: login needs send_code's msg_id, and
        // get_userinfo goes out only after appUserID is stored.
        new HttpClientHolder.RequestBuilder("login2/send_code").addParams("phone", phone).addParams("is_login", 2)
                .enqueue(new Answer<CodeModel>() {
                    @Override
                    public void onResponse(CodeModel code) {
                        new HttpClientHolder.RequestBuilder("login2/login").addParams("phone", phone)
                                .addParams("smscode", server.data().lastCode(phone)).addParams("msg_id", code.data.msg_id)
                                .enqueue(new Answer<LoginModel>() {
                                    @Override
                                    public void onResponse(LoginModel login) {
                                        AppPrefs.INSTANCE.putValue("appUserID", login.data.id);
                                        new HttpClientHolder.RequestBuilder("self_center/get_userinfo")
                                                .enqueue(new Answer<UserModel>() {
                                                    @Override
                                                    public void onResponse(UserModel model) {
                                                        App.getInstance().saveUserInfo(model);
                                                        user[0] = model;
                                                    }
                                                });
                                    }
                                });
                    }
                });
        // Only the last callback fills user[0], so this waits for the whole chain, for 10 s at
        // most.
        waitUntil(() -> user[0] != null);
        return user[0];
    }

    private abstract static class Answer<T> extends ResponseCallback<T> {
        @Override
        public void onFailure(Throwable throwable, boolean isCanceled) {
            // Thrown on the main looper while waitUntil idles it, so a failed request fails the
            // test at once rather than timing out.
            throw new AssertionError(throwable);
        }
    }
}
