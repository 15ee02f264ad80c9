/*
 * Runnable that shows a long toast and then calls reload on the game activity, keeping it open,
 * unlike H5AccountSwitchFailTask.
 */
package app.ui.listener;

import android.util.Log;
import android.widget.Toast;

import com.cmcm.cmgame.activity.H5GameActivity;

public class H5AccountSwitchReloadTask implements Runnable {

    public final H5GameActivity activity;

    public H5AccountSwitchReloadTask(H5GameActivity ctx) {
        activity = ctx;
    }

    @Override
    public void run() {
        Toast.makeText(activity, "账号已切换，刷新以还原此前的游戏进度", Toast.LENGTH_LONG).show();
        Log.i("mebrBind", "reload real");
        activity.reload();
    }
}
