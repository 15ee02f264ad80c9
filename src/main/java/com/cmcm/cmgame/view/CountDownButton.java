/*
 * A button that runs a 60-second countdown. startCountDown disables it, restyles it, and schedules
 * CountDownTimerTask on a java.util.Timer, first immediately and then every 1000 ms. scheduleTick
 * posts a CountDownTickTask to the view's message queue. stopCountDown cancels the timer, zeroes
 * the count, and restores clickability, the verify-code text and the normal colours. Static
 * helpers let other classes read and decrement secondsLeft.
 */
package com.cmcm.cmgame.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.juzhe.www.R;
import app.game.StringRes2;
import app.view.handlers.CountDownTickTask;
import app.view.handlers.CountDownTimerTask;

import java.util.Timer;

public class CountDownButton extends Button {
    public int secondsLeft;
    public Timer timer;

    public CountDownButton(Context context) {
        super(context);
        secondsLeft = 60;
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        secondsLeft = 60;
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        secondsLeft = 60;
    }

    // Returns the current value, then counts one second down.
    public static int decrementSecondsLeft(CountDownButton button) {
        return button.secondsLeft--;
    }

    public static int secondsLeftOf(CountDownButton button) {
        return button.secondsLeft;
    }

    public void startCountDown() {
        // A non-clickable button is already counting, so repeated calls do not start a second
        // timer.
        if (!isClickable()) {
            return;
        }
        secondsLeft = 60;
        setClickable(false);
        setTextColor(Color.parseColor("#FFFFFF"));
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cmgame_sdk_common_submit_selector_no_enable));
        // A new Timer is created on each start; stopCountDown cancels the current one.
        timer = new Timer();
        timer.schedule(new CountDownTimerTask(this), 0, 1000);
    }

    public void scheduleTick() {
        // Timer tasks run on a background thread, and post hands this work to the view's UI
        // thread.
        post(new CountDownTickTask(this));
    }

    public void stopCountDown() {
        if (timer != null) {
            timer.cancel();
        }
        secondsLeft = 0;
        setClickable(true);
        setText(getContext().getString(StringRes2.cmgame_sdk_login_get_verify_code));
        setTextColor(ContextCompat.getColor(getContext(), R.color.cmgame_sdk_common_title));
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.cmgame_sdk_common_submit_selector));
    }
}
