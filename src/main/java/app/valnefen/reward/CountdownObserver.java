/*
 * Runs the big red packet countdown on the earn fragment as a consumer of long millisecond values.
 * Each onNext tick disables the red packet layout and label, shows the countdown text and writes
 * the remaining seconds. At the end, onAccept re-enables both, hides the text and cancels the
 * fragment's task. Both steps do nothing once bigRedpacketTask is null or cancelled, which keeps a
 * stopped countdown from touching the views. Every exception, including one from a null fragment
 * view, is caught and only printed.
 */
package app.valnefen.reward;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.valnefen.yyyPlus.EarnFragment;

import lib.core.async.listener.Consumer;

import java.util.concurrent.Future;

public final class CountdownObserver implements Consumer {
    public final EarnFragment fragment;

    public CountdownObserver(final EarnFragment fragment) {
        this.fragment = fragment;
    }

    // Countdown finished: re-enable the red packet button, hide the timer and stop the task
    public void onAccept(final long value) {
        try {
            // A null task means no countdown is running, so the views are left alone.
            if (fragment.bigRedpacketTask == null) {
                return;
            }
            Future bigRedpacketTask = fragment.bigRedpacketTask;
            if (bigRedpacketTask == null) Intrinsics.throwNpe();

            if (bigRedpacketTask.isCancelled()) {
                return;
            }

            final ConstraintLayout bigRedPacketLl = (ConstraintLayout) fragment.getView().findViewById(ResourceIds.bigRedPacketLl);
            if (bigRedPacketLl != null) {
                bigRedPacketLl.setEnabled(true);
            }

            final TextView bigRedPacketTv = (TextView) fragment.getView().findViewById(ResourceIds.bigRedPacketTv);
            if (bigRedPacketTv != null) {
                bigRedPacketTv.setEnabled(true);
            }
            final TextView countDownTv = (TextView) fragment.getView().findViewById(app.ResourceIds.countDownTv);
            if (countDownTv != null) {
                countDownTv.setVisibility(View.GONE);
            }
            // The task is read again and cancelled only after the views are reset, so any later
            // tick stops at the isCancelled check.
            bigRedpacketTask = fragment.bigRedpacketTask;
            if (bigRedpacketTask != null) {
                bigRedpacketTask.cancel(true);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccept(Object value) {
        // Generic entry point: the value must be a Number, and it is narrowed to long for the
        // typed overload.
        onAccept(((Number) value).longValue());
    }

    // Countdown tick: keep the button disabled and show the remaining seconds
    public void onNext(final long value) {
        try {
            if (fragment.bigRedpacketTask == null) {
                return;
            }
            Future bigRedpacketTask = fragment.bigRedpacketTask;
            if (bigRedpacketTask == null) Intrinsics.throwNpe();

            if (bigRedpacketTask.isCancelled()) {
                return;
            }

            final ConstraintLayout bigRedPacketLl = (ConstraintLayout) fragment.getView().findViewById(ResourceIds.bigRedPacketLl);
            if (bigRedPacketLl != null) {
                // State is changed only when it differs, so repeated ticks do not redo the same
                // view updates.
                if (bigRedPacketLl.isEnabled()) {
                    bigRedPacketLl.setEnabled(false);
                }
            }

            final TextView bigRedPacketTv = (TextView) fragment.getView().findViewById(ResourceIds.bigRedPacketTv);
            if (bigRedPacketTv != null) {
                if (bigRedPacketTv.isEnabled()) {
                    bigRedPacketTv.setEnabled(false);
                }
            }

            final TextView countDownTv = (TextView) fragment.getView().findViewById(app.ResourceIds.countDownTv);
            if (countDownTv != null) {
                if (countDownTv.getVisibility() == View.GONE) {
                    countDownTv.setVisibility(View.VISIBLE);
                }
                // Milliseconds are shown as whole seconds after a fixed 00: prefix, padded to two
                // digits. For example, 7500 gives 00:07后 and 42000 gives 00:42后, while 60000 gives
                // 00:60后.
                countDownTv.setText("00:" + (value / 1000L < 10L ? "0" + value / 1000L : value / 1000L) + '后');
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNext(Object value) {
        // Same unboxing as onAccept, so a non-Number value throws ClassCastException.
        onNext(((Number) value).longValue());
    }
}
