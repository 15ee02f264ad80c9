package app.privilege.ui;

import app.list.listener.AppBarStateChangeListener;

// Maps app bar states to the branch numbers of a when over AppBarStateChangeListener.State
public final class AppBarStateMapping {
    /**
     * Sized by the enum's value count and indexed by ordinal, so it stays valid if constants are
     * reordered.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[AppBarStateChangeListener.State.values().length];

    static {
        $EnumSwitchMapping$0[AppBarStateChangeListener.State.EXPANDED.ordinal()] = 1;
        $EnumSwitchMapping$0[AppBarStateChangeListener.State.COLLAPSED.ordinal()] = 2;
        $EnumSwitchMapping$0[AppBarStateChangeListener.State.IDLE.ordinal()] = 3;
    }
}
