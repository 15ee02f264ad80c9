/*
 * Maps each app bar state to a switch case number by ordinal: EXPANDED gives 1, COLLAPSED gives 2,
 * and any other state keeps the default 0.
 */
package app.home.category;

import app.list.listener.AppBarStateChangeListener;

// AppBar状态在switch中使用的映射表
public final class AppBarStateMapping {
  public static final int[] $EnumSwitchMapping$0 = new int[AppBarStateChangeListener.State.values().length];

  static {
    $EnumSwitchMapping$0[AppBarStateChangeListener.State.EXPANDED.ordinal()] = 1;
    $EnumSwitchMapping$0[AppBarStateChangeListener.State.COLLAPSED.ordinal()] = 2;
  }
}
