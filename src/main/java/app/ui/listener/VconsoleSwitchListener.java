/*
 * Reacts to a checked-state change by calling SpHelper.switchVconsole. isChecked is not passed, so
 * SpHelper decides the stored value rather than taking it from the switch.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import app.quavavo.util.SpHelper;
import com.cmcm.cmgame.activity.FeedBackWebActivity;

/**
 * 开关改变时调用 SpHelper.switchVconsole。
 */
public class VconsoleSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FeedBackWebActivity activity;

    public VconsoleSwitchListener(FeedBackWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SpHelper.switchVconsole();
    }
}
