package app.core.widget.listener;

import android.view.View;

/**
 * Click listener that drops a click coming less than {@link #INTERVAL} ms after the last one it
 * handled, so a double tap does not open a screen or send a request twice.
 */
public abstract class BaseClickListener implements View.OnClickListener {

    public static final long INTERVAL = 500L;

    private long lastClickTime;

    @Override
    public final void onClick(View view) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < INTERVAL) {
            return;
        }
        lastClickTime = now;
        click(view);
    }

    public abstract void click(View view);
}
