/*
 * Single click dispatcher for the mobile login screen: the view id of each clicked view selects
 * the action. Most branches call back into the activity to submit, send a code, go back, run
 * loginWx or open a web page. The mode toggle rewrites titles, button text and group visibility
 * directly. The agreement label's selected state serves as a shared consent flag. It is flipped by
 * its own branch and read by the submit and loginOtherTv branches before they act.
 */
package app.login.callbacks;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.WebActivity;
import com.jr.android.ui.login.mobile.LoginMobileActivity2;
import com.juzhe.www.R;

import app.quavavo.util.StringUtils;

import org.alnotia.core.widgets.EditTextClear;

public final class LoginClickHandler extends Lambda implements Function1 {

    public final LoginMobileActivity2 activity;

    public LoginClickHandler(LoginMobileActivity2 loginMobileActivity2) {
        super(1);
        this.activity = loginMobileActivity2;
    }

    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Ids not listed reach the default case and are ignored.
        switch (view.getId()) {
            case R.id.actionContainer:
                TextView textView = (TextView) this.activity.findViewById(ResourceIds.agreementTv);
                Intrinsics.checkExpressionValueIsNotNull(textView, "agreementTv");
                // Login is submitted only while the agreement label is selected; otherwise a toast
                // asks the user to tick the agreement and nothing is sent.
                if (textView.isSelected()) {
                    this.activity.submitLogin();
                    return;
                }
                this.activity.toast("请勾选协议");
                return;
            case R.id.actionTv:
                LoginMobileActivity2 loginMobileActivity2 = this.activity;
                // The flag is flipped first, so the branch below lays out the mode being switched
                // to: false means code login, true means password login.
                loginMobileActivity2.setShowPsd(!loginMobileActivity2.getShowPsd());
                // Code mode: shows the code group, hides the password group and its visibility
                // icon, and empties the password field, so a later switch back starts with no
                // password.
                if (!this.activity.getShowPsd()) {
                    TextView textView4 = (TextView) this.activity.findViewById(ResourceIds.dayNumTv);
                    Intrinsics.checkExpressionValueIsNotNull(textView4, "dayNumTv");
                    textView4.setText("验证码登录");
                    Button button = (Button) this.activity.findViewById(ResourceIds.actionContainer);
                    Intrinsics.checkExpressionValueIsNotNull(button, "actionContainer");
                    button.setText("登录");
                    TextView textView5 = (TextView) this.activity.findViewById(ResourceIds.actionTv);
                    Intrinsics.checkExpressionValueIsNotNull(textView5, "actionTv");
                    textView5.setText("密码登录");
                    Group group = (Group) this.activity.findViewById(ResourceIds.codeGroup);
                    Intrinsics.checkExpressionValueIsNotNull(group, "codeGroup");
                    group.setVisibility(View.VISIBLE);
                    Group group2 = (Group) this.activity.findViewById(ResourceIds.psdGroup);
                    Intrinsics.checkExpressionValueIsNotNull(group2, "psdGroup");
                    group2.setVisibility(View.GONE);
                    ImageView imageView = (ImageView) this.activity.findViewById(ResourceIds.psdVisibleIv);
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "psdVisibleIv");
                    imageView.setVisibility(View.GONE);
                    ((EditTextClear) this.activity.findViewById(ResourceIds.psdEtb)).setText("");
                    EditTextClear editTextClear = (EditTextClear) this.activity.findViewById(ResourceIds.psdEtb);
                    Intrinsics.checkExpressionValueIsNotNull(editTextClear, "psdEtb");
                    editTextClear.setHint("密码");
                } else {
                    TextView textView6 = (TextView) this.activity.findViewById(ResourceIds.dayNumTv);
                    Intrinsics.checkExpressionValueIsNotNull(textView6, "dayNumTv");
                    textView6.setText("密码登录");
                    Button button2 = (Button) this.activity.findViewById(ResourceIds.actionContainer);
                    Intrinsics.checkExpressionValueIsNotNull(button2, "actionContainer");
                    // The main button reads as login/register in password mode and as plain login
                    // in code mode.
                    button2.setText("登录/注册");
                    TextView textView7 = (TextView) this.activity.findViewById(ResourceIds.actionTv);
                    Intrinsics.checkExpressionValueIsNotNull(textView7, "actionTv");
                    textView7.setText("验证码登录");
                    Group group3 = (Group) this.activity.findViewById(ResourceIds.codeGroup);
                    Intrinsics.checkExpressionValueIsNotNull(group3, "codeGroup");
                    group3.setVisibility(View.GONE);
                    Group group4 = (Group) this.activity.findViewById(ResourceIds.psdGroup);
                    Intrinsics.checkExpressionValueIsNotNull(group4, "psdGroup");
                    group4.setVisibility(View.VISIBLE);
                    ImageView imageView3 = (ImageView) this.activity.findViewById(ResourceIds.psdVisibleIv);
                    Intrinsics.checkExpressionValueIsNotNull(imageView3, "psdVisibleIv");
                    StringUtils stringUtils = StringUtils.INSTANCE;
                    imageView3.setVisibility(!stringUtils.isEmpty(this.activity.getPsd()) ? View.VISIBLE : View.GONE);
                    ((EditTextClear) this.activity.findViewById(ResourceIds.msgEtb)).setText("");
                    EditTextClear editTextClear2 = (EditTextClear) this.activity.findViewById(ResourceIds.msgEtb);
                    Intrinsics.checkExpressionValueIsNotNull(editTextClear2, "msgEtb");
                    editTextClear2.setHint("验证码");
                }
                return;
            case R.id.agreementTv:
                TextView textView8 = (TextView) this.activity.findViewById(ResourceIds.agreementTv);
                Intrinsics.checkExpressionValueIsNotNull(textView8, "agreementTv");
                // Flipping selected on each tap makes this label work as the agreement checkbox.
                textView8.setSelected(!((TextView) this.activity.findViewById(ResourceIds.agreementTv)).isSelected());
                return;
            case R.id.backTv:
                this.activity.onBackPressed();
                return;
            case R.id.loginOtherTv:
                // Same agreement gate as the submit branch: without consent only a toast is shown.
                if (!((TextView) activity.findViewById(ResourceIds.agreementTv)).isSelected()) {
                    activity.toast("请勾选协议");
                    return;
                }
                // Once login has succeeded, this button saves user info instead of starting
                // loginWx. The break after loginWx leaves the switch just as the returns do.
                if (this.activity.isLoginSuc()) {
                    activity.requestSaveUserInfo();
                    return;
                } else {
                    activity.loginWx();
                    break;
                }
            case R.id.msgCodeTv:
                // The label's enabled and clickable state is set by the phone text watcher and the
                // countdown observer; this branch only forwards to sendMsg.
                this.activity.sendMsg();
                return;
            case R.id.privateAgreementTv:
                // Both agreement labels open the in-app web activity with a title and a fixed page
                // address.
                WebActivity.Companion.startAction(this.activity, "隐私政策", "http://api.service.example/webapp/privacy");
                return;
            case R.id.psdVisibleIv:
                // The argument passed is always true here.
                this.activity.visible(true);
                return;
            case R.id.userAgreementTv:
                WebActivity.Companion.startAction(this.activity, "用户协议", "http://api.service.example/webapp/protocol");
                return;
            default:
                return;
        }
    }
}
