package app.core.ui.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.alnotia.core.widgets.RollView;

/**
 * Settles a RollView after the finger is lifted: each message from its scroll task moves the
 * offset SPEED pixels back towards zero; once there, the task stops and the selection is reported.
 */
public final class ScrollHandler extends Handler {
    public final RollView view;

    public ScrollHandler(RollView view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        float offset = RollView.getScrollOffset(view);
        if (Math.abs(offset) < RollView.SPEED) {
            RollView.setScrollOffset(view, 0);
            RollView.ScrollTask task = RollView.getScrollTask(view);
            if (task != null) {
                task.cancel();
                RollView.setScrollTask(view, null);
                RollView.dispatchSelected(view);
            }
        } else {
            RollView.setScrollOffset(view, offset - offset / Math.abs(offset) * RollView.SPEED);
        }
        view.invalidate();
    }
}
