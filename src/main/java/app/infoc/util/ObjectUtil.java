package app.infoc.util;

//空值安全的相等比较，供集合视图比较键和值。
final class ObjectUtil
{
	private ObjectUtil()
	{
	}

	/**
	 * True when both are null or a equals b.
	 */
	static boolean equal(Object a, Object b)
	{
		// a == b covers two nulls; equals is only ever called on a non-null a.
		return a == b || (a != null && a.equals(b));
	}
}
