/*
 * Adapts a KeyedCache to CollectionViews by mapping each view operation onto the cache's flat
 * table and its lookup and removal methods.
 */
package app.infoc.util;

import java.util.Map;

public final class MapWrapper extends CollectionViews
{
	public final KeyedCache map;

	public MapWrapper(KeyedCache map)
	{
		this.map = map;
	}

	@Override
	public final int size2()
	{
		return map.size;
	}

	@Override
	public final Object getColumn(int index, int column)
	{
		// Each entry takes two slots in the flat table, with the key at 2i and the value at 2i+1;
		// index 3 reads table[6] for the key or table[7] for the value.
		return map.table[(index << 1) + column];
	}

	@Override
	public final int indexOf(Object object)
	{
		// A null key has no hashCode, so it goes to indexOfNull, and any other key passes its hash
		// to the lookup.
		return object == null ? map.indexOfNull() : map.indexOf(object, object.hashCode());
	}

	@Override
	public final int indexOfValue(Object object)
	{
		return map.indexOfValue(object);
	}

	@Override
	public final void put(Object key, Object value)
	{
		map.put(key, value);
	}

	@Override
	public final Object setValue2(int index, Object value)
	{
		// Replaces the value in place, leaving the key and the entry's position unchanged, and
		// returns the old value.
		final int i = (index << 1) + 1;
		final Object[] table = map.table;
		Object object = table[i];
		table[i] = value;
		return object;
	}

	@Override
	public final void removeAt(int index)
	{
		map.removeAt(index);
	}

	@Override
	public final void clear2()
	{
		map.clear();
	}

	@Override
	public final Map getMap()
	{
		return map;
	}
}
