/*
 * Countdown consumer for the obtain screen. Each tick turns a remaining time into a three-part
 * label on the money text view. The finishing call cancels the fragment's pending obtain task and
 * starts obtainTimeDown with the stored end time. Any exception in either step is printed and
 * swallowed, so a bad tick never stops the countdown source.
 */
package app.valnefen.reward;

import android.widget.TextView;

import app.ResourceIds;
import lib.core.async.listener.Consumer;
import app.filter.DateUtils;

import com.jr.android.ui.valnefen.yyyPlus.ObtainFragment;
import app.util.AppUtils;

import java.util.concurrent.Future;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownListener implements Consumer {

  /**
   * The fragment's current task is cancelled with interruption before obtainTimeDown runs. A null
   * task is skipped.
   */
  public void onAccept(long aLong) {
    try {
      Future localFuture = fragment.taskObtain;
      if (localFuture != null) {
        localFuture.cancel(true);
      }
      fragment.obtainTimeDown(endTime);
      return;
    } catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  @Override
  public void onAccept(Object o) {
    // Bridges the untyped callback to the long form. A non-Number value throws ClassCastException
    // here, outside the try.
    onAccept(((Number) o).longValue());
  }

  public void onNext(long aLong) {
    try {
      Long[] difference = DateUtils.INSTANCE.formatDateDifference(aLong);

      // A missing view or a view without that id fails inside the try and is only printed.
      TextView tv = fragment.getView().findViewById(ResourceIds.obtainMoneyTv);

      Intrinsics.checkExpressionValueIsNotNull(tv, "obtainMoneyTv");

      // Indexes 1, 2 and 3 of the difference array fill the three fields, and index 0 is not read.
      // A null element fails on unboxing and is caught below.
      long day = difference[1];

      String time = AppUtils.INSTANCE.getTime(day);

      long hour = difference[2];
      time = time + ":" + AppUtils.INSTANCE.getTime(hour);

      long minute = difference[3];

      // Each part goes through getTime before the colons join them, and the fixed suffix follows
      // the last part.
      tv.setText(time + ":" + AppUtils.INSTANCE.getTime(minute) + "后可取钱");

      return;
    } catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  @Override
  public void onNext(Object o) {
    onNext(((Number) o).longValue());
  }

  public CountdownListener(ObtainFragment fragment, long endTime) {
    this.fragment = fragment;
    this.endTime = endTime;
  }

  public final ObtainFragment fragment;

  public final long endTime;
}
