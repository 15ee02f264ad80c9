/*
 * Lookup table that turns a RoundedCornerTransformation.CornerType into a small case number for
 * switch statements. It is indexed by the constant's ordinal, and the values run from 1 to 15 in
 * the order of the assignments below. The table is filled once, when the class is first loaded.
 */
package app.image.request;

/**
 * 按 CornerType 分支时使用的序号映射
 **/
public final class CornerTypeWhenMappings
{
    /**
     * Sized to the number of CornerType constants, so any constant not assigned below reads 0. For
     * example, CornerType.TOP gives $EnumSwitchMapping$0[TOP.ordinal()] == 6 whatever TOP's
     * ordinal is.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[RoundedCornerTransformation.CornerType.values().length];

    /**
     * Keyed by ordinal rather than by position, so the numbers stay fixed if the enum's constants
     * are reordered; a new constant needs its own line here.
     */
    static
    {
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.ALL.ordinal()] = 1;
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.TOP_LEFT.ordinal()] = 2;
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.TOP_RIGHT.ordinal()] = 3;
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.BOTTOM_LEFT.ordinal()] = 4;
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.BOTTOM_RIGHT.ordinal()] = 5;
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.TOP.ordinal()] = 6;
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.BOTTOM.ordinal()] = 7;
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.LEFT.ordinal()] = 8;
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.RIGHT.ordinal()] = 9;
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.OTHER_TOP_LEFT.ordinal()] = 10;
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.OTHER_TOP_RIGHT.ordinal()] = 11;
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.OTHER_BOTTOM_LEFT.ordinal()] = 12;
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.OTHER_BOTTOM_RIGHT.ordinal()] = 13;
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT.ordinal()] = 14;
        $EnumSwitchMapping$0[RoundedCornerTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT.ordinal()] = 15;
    }
}
