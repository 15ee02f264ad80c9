/*
 * Drives a phone-number screen for binding a number or logging in with a texted code. It holds
 * three panels, and only the bind panel starts visible. startPhoneLogin will not open the screen
 * when a masked mobile is already stored; otherwise it passes the source as an extra that init
 * reads into loginSource. Each request method first checks the number and, where it needs one, the
 * code, then builds a JSON body from the shared common params plus its own fields and posts it
 * asynchronously with a callback object that holds this activity. Methods that change views hand
 * their work to runOnUiThread, so they can be called from any thread.
 */
package com.cmcm.cmgame.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.game.LayoutIds;
import com.juzhe.www.R;
import app.game.ViewIds;
import app.gamedata.request.ApiUrls;
import app.gamedata.request.JsonRequestParams;
import app.quavavo.util.HttpUtil;
import app.quavavo.util.NetworkUtil;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SpHelper;
import app.quavavo.util.StringUtils;
import app.report.event.AccountReport;
import app.ui.listener.BindPhoneCallback;
import app.ui.listener.ClearPhoneCodeListener;
import app.ui.listener.GetVerifyCodeCallback;
import app.ui.listener.LoginBackClickListener;
import app.ui.listener.LoginCloseClickListener;
import app.ui.listener.LoginEditorActionListener;
import app.ui.listener.LoginErrorToast;
import app.ui.listener.LoginFinishClickListener;
import app.ui.listener.LoginPhoneCallback;
import app.ui.listener.LoginPhoneClickListener;
import app.ui.listener.LoginSubmitClickListener;
import app.ui.listener.LoginSuccessUpdater;
import app.ui.listener.LoginVerifyClickListener;
import app.ui.listener.PhoneBindCallback;
import app.ui.listener.PhoneInputWatcher;
import app.ui.listener.PhoneLoginShowCodeTask;
import app.ui.listener.PhoneLoginShowPanelTask;
import app.ui.listener.ShowKeyboardRunnable;
import app.ui.listener.VerifyCodeCallback;
import app.ui.listener.VerifyCodeInputWatcher;

import com.cmcm.cmgame.view.CountDownButton;

import okhttp3.Headers;
import okhttp3.RequestBody;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneLoginActivity extends BaseActivity{
    /**
     * Key for the source extra; startPhoneLogin writes it and init reads it, so both must use this
     * same key.
     */
    private static final String KEY_SOURCE_LOGIN = "key_source_login";
    /**绑定手机号界面**/
    public View bindPhoneLayout;//绑定手机号区域
    public EditText phoneEdit;//手机号码输入框
    public ImageView clearTextView;//清空手机输入框
    public EditText verifyCodeEdit;//验证码输入框
    public CountDownButton obtainCodeButton;//验证码发送按钮
    public ImageView closeButton;//验证码界面关闭按钮
    public Button submitButton;//绑定手机按钮

    /**绑定成功界面**/
    public View loginSuccessLayout;//绑定成功布局
    public TextView titleView;//绑定是否成功标题
    public Button okButton;//绑定成功界面完成按钮

    /**登录界面**/
    public View loginLayout;
    public Button loginButton;//登录用用户点击按钮
    public Button cancelButton;//关闭登录页面按钮

    /**
     * 登录来源标识，默认0
     **/
    public int loginSource = 0;

    /**
     * 手机号码状态
     **/
    public Map<String,Integer> phoneStatusMap = new HashMap<String,Integer>();

    /**
     * When a masked number is already stored, this only shows a toast and returns without opening
     * the screen. Source 1 gets a plain tip, and any other source gets a tip formatted with the
     * masked number.
     */
    public static void startPhoneLogin(Context context, int loginSource) {
        String maskedMobile = SpHelper.getString("key_masked_mobile","");
        if (!TextUtils.isEmpty(maskedMobile)) {
           String toast = "";
            if (1 == loginSource) {
                toast = context.getResources().getString(R.string.cmgame_sdk_have_bind_tip);
            } else {
                toast = String.format(context.getResources().getString(R.string.cmgame_sdk_have_bind),maskedMobile);
            }
            Toast.makeText(SdkGlobals.getAppContext(), toast, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, or Android rejects the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(KEY_SOURCE_LOGIN,loginSource);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        /**绑定手机号**/
        bindPhoneLayout = findViewById(ViewIds.cmgame_sdk_bind_phone_lay);
        // The bind panel is the starting state; the success and login panels below are hidden
        // until a task makes them visible.
        bindPhoneLayout.setVisibility(View.VISIBLE);
        phoneEdit = (EditText) findViewById(ViewIds.cmgame_sdk_edit_phone);
        clearTextView = (ImageView) findViewById(ViewIds.cmgame_sdk_clear_text);
        verifyCodeEdit = (EditText) findViewById(ViewIds.cmgame_sdk_edit_verify_code);
        obtainCodeButton = (CountDownButton) findViewById(ViewIds.cmgame_sdk_obtain_btn);
        closeButton = (ImageView) findViewById(ViewIds.cmgame_sdk_close_btn);
        submitButton = (Button)findViewById(ViewIds.cmgame_btn_submit);

        loginSuccessLayout = findViewById(ViewIds.cmgame_sdk_bind_login_success_lay);
        loginSuccessLayout.setVisibility(View.GONE);
        titleView = (TextView) findViewById(ViewIds.cmgame_sdk_bind_login_title);
        okButton = (Button) findViewById(ViewIds.cmgame_bind_login_ok_btn);

        loginLayout = findViewById(ViewIds.cmgame_sdk_login_lay);
        loginLayout.setVisibility(View.GONE);
        loginButton = (Button) findViewById(ViewIds.cmgame_btn_login);
        cancelButton = (Button) findViewById(ViewIds.cmgame_login_cancel_btn);

        //上报游戏手机号界面展示事件
        AccountReport report = new AccountReport();
        report.reportAccount("登录窗口",1,"","");
    }

    /**
     * Every view used here is looked up in initView, so initView must have run first or these
     * calls fail with a NullPointerException.
     */
    @Override
    public void bindListeners() {
        ///绑定手机号
        phoneEdit.setOnEditorActionListener(new LoginEditorActionListener(this));
        phoneEdit.addTextChangedListener(new PhoneInputWatcher(this));
        // Opens the keyboard on the phone box as soon as listeners are set, through the 100 ms
        // delayed post in showKeyboard.
        showKeyboard(phoneEdit);
        clearTextView.setOnClickListener(new ClearPhoneCodeListener(this));
        verifyCodeEdit.addTextChangedListener(new VerifyCodeInputWatcher(this));;
        closeButton.setOnClickListener(new LoginCloseClickListener(this));
        obtainCodeButton.setOnClickListener(new LoginPhoneClickListener(this));
        submitButton.setOnClickListener(new LoginVerifyClickListener(this));

        ///登录绑定成功回调监听
        okButton.setOnClickListener(new LoginFinishClickListener(this));

        ///用户已经登录过游戏，无需再次绑定手机号码
        loginButton.setOnClickListener(new LoginSubmitClickListener(this));
        cancelButton.setOnClickListener(new LoginBackClickListener(this));
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        if (null != intent) {
            // loginSource keeps its default of 0 when there is no intent or the extra is absent.
            loginSource = intent.getIntExtra(KEY_SOURCE_LOGIN,0);
        }
    }

    @Override
    public int getContentViewRsId() {
        return LayoutIds.cmgame_sdk_activity_phone_login;
    }

    /**
     * Validates the number and stops with a toast when the network is down. Otherwise it tells the
     * user a code is being sent, moves focus to the code box, starts the button countdown and
     * enables submit, all before the server has answered. VerifyCodeCallback also receives the
     * number that was sent.
     */
    public final void requestVerifyCode() {
        if (!isPhoneValid()) {
            return;
        }
        if (!NetworkUtil.isNetworkActive(SdkGlobals.getAppContext())) {
            Toast.
                    makeText(SdkGlobals.getAppContext(), this.getText(R.string.cmgame_sdk_fail_no_network), Toast.LENGTH_SHORT)
                    .show();
            return;
        } else {
            Toast.
                    makeText(SdkGlobals.getAppContext(), this.getText(R.string.cmgame_sdk_login_verify_send), Toast.LENGTH_SHORT)
                    .show();
        }
        verifyCodeEdit.requestFocus();
        obtainCodeButton.startCountDown();
        submitButton.setEnabled(true);
        JSONObject object = new JSONObject();
        String mobile = phoneEdit.getText().toString();
        // A JSONException is only printed, so the request still goes out with whichever fields
        // were put before the failure.
        try {
            JsonRequestParams params = new JsonRequestParams();
            object.put("common", params.toJsonObject());
            object.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String postData = object.toString();
        RequestBody requestBody = RequestBody.create(HttpUtil.OCTET_TYPE, postData);
        // The headers are built from the same serialized string that forms the body, so both must
        // come from postData.
        Headers headers = HttpUtil.buildHeaders(postData);
        HttpUtil.postAsync(ApiUrls.checkMobileAltUrl, headers, requestBody, new VerifyCodeCallback(this,mobile));
    }

    /**
     * Posts the number with the given type to the send-code URL, with the reply going to
     * GetVerifyCodeCallback. Unlike requestVerifyCode, it has no network check and changes no
     * views apart from what isPhoneValid does on failure.
     */
    public final void handleVerifyCode(String type) {
        if (!isPhoneValid()) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            JsonRequestParams params = new JsonRequestParams();
            object.put("common", params.toJsonObject());
            object.put("type", type);
            object.put("mobile", phoneEdit.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String jsonData = object.toString();
        Log.i("gamesdk_login", "handleVerifyCode request");
        RequestBody requestBody = RequestBody.create(HttpUtil.OCTET_TYPE, jsonData);
        Headers headers = HttpUtil.buildHeaders(jsonData);

        HttpUtil.postAsync(ApiUrls.sendVerifyCodeAltUrl, headers, requestBody, new GetVerifyCodeCallback(this));
    }

    /**
     * Needs both an 11-digit number and a 6-digit code. It sends login_type 4 with both to the
     * login URL, and LoginPhoneCallback handles the reply.
     */
    public final void submitLogin() {
        if (!isPhoneValid() || !isVerifyCodeValid()) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            JsonRequestParams params = new JsonRequestParams();
            object.put("common", params.toJsonObject());
            object.put("login_type", 4);
            object.put("mobile", phoneEdit.getText().toString());
            object.put("code", verifyCodeEdit.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String jsonData = object.toString();
        RequestBody requestBody = RequestBody.create(HttpUtil.OCTET_TYPE, jsonData);
        Headers headers = HttpUtil.buildHeaders(jsonData);
        HttpUtil.postAsync(ApiUrls.loginAltUrl, headers, requestBody, new LoginPhoneCallback(this));
    }

    /**
     * Builds the same body as submitLogin but posts it to the bind URL, answered by
     * BindPhoneCallback. It hides the keyboard first, and only when both inputs pass.
     */
    public final void bindPhone() {
        if (!isPhoneValid() || !isVerifyCodeValid()) {
            return;
        }
        hideKeyboard();
        JSONObject object = new JSONObject();
        try {
            JsonRequestParams params = new JsonRequestParams();
            object.put("common", params.toJsonObject());
            object.put("login_type", 4);
            object.put("mobile", phoneEdit.getText().toString());
            object.put("code", verifyCodeEdit.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String jsonData = object.toString();
        Log.i("gamesdk_login", "bindPhone request");
        RequestBody requestBody = RequestBody.create(HttpUtil.OCTET_TYPE, jsonData);
        Headers headers = HttpUtil.buildHeaders(jsonData);
        HttpUtil.postAsync(ApiUrls.bindAltUrl, headers, requestBody, new BindPhoneCallback(this));
    }

    /**
     * Runs PhoneLoginShowCodeTask on the UI thread, so this is callable from a network callback.
     */
    public final void showLoginView() {
        runOnUiThread(new PhoneLoginShowCodeTask(this));
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow needs a window token, so it is skipped when nothing has focus or
        // the focused view has no token yet.
        if (imm != null && imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public final void showKeyboard(View view) {
        if (view != null) {
            // Queues the request on the view's message queue 100 ms later rather than running it
            // now; a null view is ignored.
            view.postDelayed(new ShowKeyboardRunnable(this,view), 100);
        }
    }

    /**
     * Passes count to LoginErrorToast and runs it on the UI thread.
     */
    public final void updateSendState(int count, boolean isLoginException) {
        runOnUiThread(new LoginErrorToast(this,count));
    }

    /**
     * 显示绑定成功界面信息
     */
    public final void showBindSuccessView() {
        // Runs PhoneLoginShowPanelTask on the UI thread, so callbacks off the main thread can call
        // this.
        runOnUiThread(new PhoneLoginShowPanelTask(this));
    }

    /**
     * Accepts only an all-numeric string of exactly 11 characters. For example, 13800000000
     * passes, while 1380000000 (10 digits) or an empty box fails on length. A failure also clears
     * the box and shows the error as a warning-coloured hint, so this changes views and must be
     * called on the main thread.
     */
    public final boolean isPhoneValid() {
        String phone = phoneEdit.getText().toString();
        boolean isNumber = StringUtils.isNumeric(phone);//手机号是否包含非数字
        if (isNumber && phone.length() == 11) {
            return true;
        }
        phoneEdit.setText(null);
        phoneEdit.setHint(R.string.cmgame_sdk_login_phone_error);
        phoneEdit.setHintTextColor(getResources().getColor(R.color.cmgame_sdk_hint_warn_text));
        return false;
    }

    /**
     * Same rule as isPhoneValid, but the code must be exactly 6 numeric characters; 123456 passes
     * and 12345 fails. A failure clears the code box and shows a warning hint.
     */
    public final boolean isVerifyCodeValid() {
        String verifyCode = verifyCodeEdit.getText().toString();
        boolean isNumber = StringUtils.isNumeric(verifyCode);//验证码是否包含非数字
        if (isNumber && verifyCode.length() == 6) {
            return true;
        }
        verifyCodeEdit.setText(null);
        verifyCodeEdit.setHint(R.string.cmgame_sdk_login_verify_error);
        verifyCodeEdit.setHintTextColor(getResources().getColor(R.color.cmgame_sdk_hint_warn_text));
        return false;
    }

    /**
     * Passes the visible flag to LoginSuccessUpdater on the UI thread.
     */
    public final void setLoadingVisible(boolean visible) {
        runOnUiThread(new LoginSuccessUpdater(this,visible));
    }

    /**
     * When this number has a cached status, 0 goes straight to bindPhone and 1 shows the success
     * panel. Any other value, or no entry, falls through to a fresh mobile-check request that
     * PhoneBindCallback handles.
     */
    public final void checkPhoneStatus() {
        if (!isPhoneValid() || !isVerifyCodeValid()) {
            return;
        }
        final String phone = phoneEdit.getText().toString();
        if (phoneStatusMap.get(phone) != null) {
            // Unboxing is safe here because the null check above has already passed.
            int status = phoneStatusMap.get(phone);
            if (status == 0) {
                bindPhone();
                return;
            } else if (status == 1) {
                showBindSuccessView();
                return;
            }
        }
        JSONObject object = new JSONObject();
        try {
            JsonRequestParams params = new JsonRequestParams();
            object.put("common", params.toJsonObject());
            object.put("mobile", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String postData = object.toString();
        RequestBody requestBody = RequestBody.create(HttpUtil.OCTET_TYPE, postData);
        Headers headers = HttpUtil.buildHeaders(postData);
        HttpUtil.postAsync(ApiUrls.checkMobileAltUrl, headers, requestBody, new PhoneBindCallback(this));
    }
}
