/*
 * Span lookup that ignores the position and returns the activity's spanCount for every item,
 * reading it fresh on each call.
 */
package app.ui.listener;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cmcm.cmgame.activity.RecentPlayActivity;

public class RecentPlaySpanLookup extends GridLayoutManager.SpanSizeLookup {
  public RecentPlaySpanLookup(RecentPlayActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getSpanSize(int pos) {
    return activity.spanCount;
  }

  public final RecentPlayActivity activity;
}
