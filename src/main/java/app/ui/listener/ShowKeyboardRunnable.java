/*
 * Runnable that focuses the given input view and opens the soft keyboard for it. It gets the input
 * method service from the view's own context.
 */
package app.ui.listener;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cmcm.cmgame.activity.PhoneLoginActivity;

/**
 * 请求焦点并显示软键盘。
 */
public class ShowKeyboardRunnable implements Runnable {
    public final PhoneLoginActivity activity;
    public final View inputView;

    public ShowKeyboardRunnable(PhoneLoginActivity activity, View inputView) {
        this.activity = activity;
        this.inputView = inputView;
    }

    @Override
    public void run() {
        InputMethodManager imm = (InputMethodManager) inputView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the service is unavailable, nothing happens, not even the focus request.
        if (imm != null) {
            inputView.requestFocus();
            // Flag 0 requests the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
            imm.showSoftInput(inputView, 0);
        }
    }
}
