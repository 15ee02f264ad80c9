/*
 * Runnable that shows a long toast and then finishes the game activity; a toast outlives its
 * activity, so the message stays visible after the screen closes.
 */
package app.ui.listener;

import android.util.Log;
import android.widget.Toast;

import com.cmcm.cmgame.activity.H5GameActivity;

public class H5AccountSwitchFailTask implements Runnable {

    public final H5GameActivity activity;

    public H5AccountSwitchFailTask(H5GameActivity ctx) {
        activity = ctx;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "账号切换失败，请重新进入游戏", Toast.LENGTH_LONG).show();
        Log.i("mebrBind", "remind real");
        activity.finish();
    }
}
