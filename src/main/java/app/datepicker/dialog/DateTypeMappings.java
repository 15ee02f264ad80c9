/*
 * Maps each DatePicker.DateType ordinal to a case number for switch statements: YM 1, YMD 2, MD 3,
 * YMDHM 4 and DM 5. Any other constant gets 0, because new int arrays start zeroed.
 * ConfirmClickListener switches on the first table, and the second holds the same values.
 */
package app.datepicker.dialog;

public final class DateTypeMappings {
    /**
     * Sized by values().length, so every ordinal has a slot.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[DatePicker.DateType.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        $EnumSwitchMapping$0[DatePicker.DateType.YM.ordinal()] = 1;
        $EnumSwitchMapping$0[DatePicker.DateType.YMD.ordinal()] = 2;
        $EnumSwitchMapping$0[DatePicker.DateType.MD.ordinal()] = 3;
        $EnumSwitchMapping$0[DatePicker.DateType.YMDHM.ordinal()] = 4;
        $EnumSwitchMapping$0[DatePicker.DateType.DM.ordinal()] = 5;
        $EnumSwitchMapping$1 = new int[DatePicker.DateType.values().length];
        $EnumSwitchMapping$1[DatePicker.DateType.YM.ordinal()] = 1;
        $EnumSwitchMapping$1[DatePicker.DateType.YMD.ordinal()] = 2;
        $EnumSwitchMapping$1[DatePicker.DateType.MD.ordinal()] = 3;
        $EnumSwitchMapping$1[DatePicker.DateType.YMDHM.ordinal()] = 4;
        $EnumSwitchMapping$1[DatePicker.DateType.DM.ordinal()] = 5;
    }
}
