/*
 * Countdown consumer for the earn screen's log feed. Each tick inserts one entry from the model's
 * log list at the top of the adapter. The finishing call hands the same model back to
 * countDownTask.
 */
package app.valnefen.reward;

import lib.core.async.listener.Consumer;

import com.jr.android.newModel.YYYItem;
import com.jr.android.newModel.YYYListModel;
import com.jr.android.ui.valnefen.yyyPlus.EarnFragment;

public final class LogItemCountdownListener implements Consumer {

  public void onAccept(long aLong) {
    // The tick value is ignored, and the stored model is reused for the next round.
    fragment.countDownTask(model);
  }

  @Override
  public void onAccept(Object o) {
    onAccept(((Number) o).longValue());
  }

  public void onNext(long aLong) {
    try {
      // one log entry per elapsed second
      int i = (int) (aLong / 1000 - 1L);
      // Example: a tick of 3000 ms gives index 2, the third log entry. Ticks under 1000 give -1.
      // An index outside the list throws and is caught below.
      YYYItem localYYYItem = (YYYItem)this.model.getData().getLog_list().get(i);
      this.fragment.adapter.addData(0, localYYYItem);
      return;
    } catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  @Override
  public void onNext(Object o) {
    onNext(((Number) o).longValue());
  }

  public LogItemCountdownListener(EarnFragment fragment, YYYListModel model) {
    this.fragment = fragment;
    this.model = model;
  }

  public final EarnFragment fragment;

  public final YYYListModel model;
}
