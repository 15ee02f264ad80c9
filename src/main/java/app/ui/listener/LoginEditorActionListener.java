/*
 * Handles the keyboard action key for the login inputs according to screen orientation. In
 * landscape it hides the keyboard and consumes the event.
 */
package app.ui.listener;

import android.view.KeyEvent;
import android.widget.TextView;

import app.quavavo.util.DeviceInfo;
import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 横屏时处理键盘动作并消费事件；竖屏时不处理。
 */
public class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final PhoneLoginActivity activity;

    public LoginEditorActionListener(PhoneLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean portrait = DeviceInfo.isPortrait(v.getContext());
        if (!portrait) {
            activity.hideKeyboard();
            return true;
        }
        // Returning false in portrait lets the system apply its default action for the key.
        return false;
    }
}
