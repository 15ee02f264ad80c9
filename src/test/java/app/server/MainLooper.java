package app.server;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The tests' wait for the server's replacement: the app delivers its answers on the main looper. */
public final class MainLooper {

    private MainLooper() {
    }

    /** Runs the main looper until [done] or 10 s. */
    public static void waitUntil(BooleanSupplier done) {
        // The deadline is on wall time, because idle() only runs tasks already due and does not
        // move the looper's clock.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                // The latest toast goes into the failure message to show what the screen last
                // reported.
                fail("timed out waiting for the server's answer; last toast: " + ShadowToast.getTextOfLatestToast());
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep lets the client's network threads post their answers to the
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
