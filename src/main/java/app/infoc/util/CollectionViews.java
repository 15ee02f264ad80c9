/*
 * Supplies keySet, values and entrySet views over a map that keeps its entries by index, where
 * each index holds a key in column 0 and a value in column 1. A subclass implements the abstract
 * accessors, and the view methods read and write the backing storage through them rather than
 * through a copy. Both iterators walk indices from 0 upward. On remove, each steps its index and
 * bound back by one, which relies on removeAt shifting later entries down a slot. The entry
 * iterator returns itself as the current Map.Entry instead of creating a new object on each step.
 */
package app.infoc.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

//为基于数组的Map提供keySet、values、entrySet视图及其迭代器。
public abstract class CollectionViews<K, V>
{
	public abstract int size2();
	/**
	 * Returns the key's index, or a negative number when the key is absent; every caller here
	 * tests the result with >= 0.
	 */
	public abstract int indexOf(Object obj);
	/**
	 * Same contract as indexOf, but it looks up a value, so with duplicate values it yields a
	 * single index.
	 */
	public abstract int indexOfValue(Object obj);
	/**
	 * Column 0 is the key and column 1 is the value at that entry index; the views read entries
	 * through this call and never hold the storage themselves.
	 */
	public abstract Object getColumn(int index, int column);
	public abstract V setValue2(int index, V value);
	public abstract void put(K key, V value);
	/**
	 * The iterators and the removal loops below step back one index after this call, so they
	 * depend on later entries moving down to fill the gap.
	 */
	public abstract void removeAt(int index);
	public abstract void clear2();
	/**
	 * KeySetCollection's containsAll, removeAll and retainAll go through this map's own methods
	 * instead of the index accessors.
	 */
	public abstract Map<K, V> getMap();

	//相当于一个集合的代理工具类
	public CollectionViews<K, V>.EntrySetCollection entrySet;
	public CollectionViews<K, V>.KeySetCollection keySet;
	public CollectionViews<K, V>.ValuesCollection values;
    //工具类，数组工具类，迭代器
	final class ArrayIterator<T> implements Iterator<T>
	{
		public int index;
		/**
		 * Fixed from size2() when the iterator is created; only this iterator's remove lowers it.
		 */
		public int limit;
		/**
		 * True only between next() and remove(), so remove is allowed once per next.
		 */
		public boolean canRemove = false;
		/**
		 * 0 walks keys and 1 walks values.
		 */
		public final int column;
		public ArrayIterator(int column)
		{
			this.column = column;
			limit = size2();
		}
		@Override
		public final boolean hasNext()
		{
			return index < limit;
		}
		@Override
		public final T next()
		{
			T result = (T) getColumn(this.index, column);
			this.index++;
			canRemove = true;
			return result;
		}
		@Override
		public final void remove()
		{
			if (!canRemove)
			{
				throw new IllegalStateException();
			}
			// Steps back to the slot just returned and shrinks the bound before removing, so the
			// entry that shifts into that slot is returned by the next call; with 3 entries, after
			// next() returned index 0, index becomes 0 and limit becomes 2.
			this.index--;
			this.limit--;
			canRemove = false;
			removeAt(this.index);
		}
	}

    //entrySet的迭代器，自身同时作为当前项的Map.Entry
	final class MapEntryIterator implements Iterator<Map.Entry<K, V>>, Map.Entry<K, V>
	{
		/**
		 * Index of the final entry when the iterator was created; hasNext compares against it
		 * because index starts one before the first entry.
		 */
		public int last = size2() - 1;
		public int index = -1;
		/**
		 * Set by next() and cleared by remove(); every Map.Entry accessor throws while it is
		 * false, which covers calls before the first next() and after a remove.
		 */
		public boolean valid = false;
		public MapEntryIterator()
		{
		}
		@Override
		public final boolean equals(Object obj)
		{
			if (!valid)
			{
				throw new IllegalStateException("This container does not support retaining Map.Entry objects");
			}
			if (!(obj instanceof Map.Entry))
			{
				return false;
			}
			Map.Entry entry = (Map.Entry) obj;

			// Compares against whatever entry the iterator currently points at, so the same object
			// can compare differently after the iterator advances.
			return ObjectUtil.equal(entry.getKey(), getColumn(index, 0)) && ObjectUtil.equal(entry.getValue(), getColumn(index, 1));
		}
		@Override
		public final K getKey()
		{
			if (!valid)
			{
				throw new IllegalStateException("This container does not support retaining Map.Entry objects");
			}
			return (K) getColumn(index, 0);
		}
		@Override
		public final V getValue()
		{
			if (!valid)
			{
				throw new IllegalStateException("This container does not support retaining Map.Entry objects");
			}
			return (V) getColumn(index, 1);
		}
		@Override
		public final boolean hasNext()
		{
			return index < last;
		}
		@Override
		public final int hashCode()
		{
			if (!valid)
			{
				throw new IllegalStateException("This container does not support retaining Map.Entry objects");
			}
			final Object key = getColumn(index, 0);
			final Object value = getColumn(index, 1);

			// The key hash XOR the value hash, with null counted as 0; this is the term that
			// EntrySetCollection.hashCode sums.
			return ((key == null) ? 0 : key.hashCode()) ^ ((value == null) ? 0 : value.hashCode());
		}
		@Override
		public final Map.Entry<K, V> next()
		{
			// Returns this same object on every call, so a caller holding an earlier result sees
			// the current entry's data instead of the old entry's.
			index++;
			valid = true;
			return this;
		}
		@Override
		public final void remove()
		{
			if (!valid)
			{
				throw new IllegalStateException();
			}
			// Removes first, then steps index and last back so the entry that moved into this slot
			// is visited next; with 3 entries, removing at index 0 leaves index -1 and last 1, and
			// the two remaining entries are still returned.
			removeAt(index);
			index--;
			last--;
			valid = false;
		}
		@Override
		public final V setValue(V obj)
		{
			if (!valid)
			{
				throw new IllegalStateException("This container does not support retaining Map.Entry objects");
			}

			// Writes into the backing storage at the current index, in place.
			return setValue2(index, obj);
		}
		@Override
		public final String toString()
		{
			return getKey() + "=" + getValue();
		}
	}
    //值的集合
	final class ValuesCollection implements Collection<V>
	{
		public ValuesCollection()
		{
		}
		@Override
		public final boolean add(V object)
		{
			throw new UnsupportedOperationException();
		}
		@Override
		public final boolean addAll(Collection<? extends V> collection)
		{
			throw new UnsupportedOperationException();
		}
		@Override
		public final void clear()
		{
			clear2();
		}
		@Override
		public final boolean contains(Object object)
		{
			return indexOfValue(object) >= 0;
		}
		@Override
		public final boolean containsAll(Collection<?> collection)
		{
			Iterator<?> it = collection.iterator();
			while (it.hasNext())
			{
				if (!contains(it.next()))
				{
					return false;
				}
			}
			return true;
		}
		@Override
		public final boolean isEmpty()
		{
			return size2() == 0;
		}
		@Override
		public final Iterator<V> iterator()
		{
			return new ArrayIterator<V>(1);
		}
		@Override
		public final boolean remove(Object object)
		{
			// Removes only one matching entry, even when several entries share the value.
			final int index = indexOfValue(object);
			if (index >= 0)
			{
				removeAt(index);
				return true;
			}
			return false;
		}
		@Override
		public final boolean removeAll(Collection<?> collection)
		{
			int result = 0;
			int size = size2();
			for (int i = 0; i < size; i++)
			{
				// After removeAt the later values shift down, so i and size both step back to test
				// the value that moved into slot i; with values [a, b, c] and a removed, i goes
				// from 0 to -1, size becomes 2, and the next pass tests b at index 0.
				if (collection.contains(getColumn(i, 1)))
				{
					removeAt(i);
					i--;
					size--;
					result++;
				}
			}
			return result > 0;
		}
		@Override
		public final boolean retainAll(Collection<?> collection)
		{
			int rt = 0;
			int size = size2();
			for (int i = 0; i < size; i++)
			{
				// Uses the same step-back loop as removeAll, with the test inverted so that values
				// the collection lacks are dropped.
				if (!collection.contains(getColumn(i, 1)))
				{
					removeAt(i);
					i--;
					size--;
					rt++;
				}
			}
			return rt > 0;
		}
		@Override
		public final int size()
		{
			return size2();
		}
		@Override
		public final <T> T[] toArray(T[] objects)
		{
			return toArrayOf(objects, 1);
		}
		@Override
		public final Object[] toArray()
		{
			return toArray2(1);
		}
	}
    //key的集合
	final class KeySetCollection implements Set<K>
	{
		public KeySetCollection()
		{
		}
		@Override
		public final boolean add(K object)
		{
			throw new UnsupportedOperationException();
		}
		@Override
		public final boolean addAll(Collection<? extends K> collection)
		{
			throw new UnsupportedOperationException();
		}
		@Override
		public final void clear()
		{
			clear2();
		}
		@Override
		public final boolean contains(Object object)
		{
			return indexOf(object) >= 0;
		}
		@Override
		public final boolean containsAll(Collection<?> collection)
		{
			// An empty collection gives true.
			final Map<K, V> map = getMap();
			for (Object object : collection)
			{
				if (!map.containsKey(object))
				{
					return false;
				}
			}
			return true;
		}
		@Override
		public final boolean equals(Object object)
		{
			return setEquals(this, object);
		}
		@Override
		public final int hashCode()
		{
			// Sums the key hashes with null counted as 0, which is the Set.hashCode rule, so this
			// key set and another equal set hash alike.
			int hashCode = 0;
			int size = size2();
			for (int i = size - 1; i >= 0; i--)
			{
				Object code = getColumn(i, 0);
				hashCode += code == null ? 0 : code.hashCode();
			}
			return hashCode;
		}
		@Override
		public final boolean isEmpty()
		{
			return size2() == 0;
		}
		@Override
		public final Iterator<K> iterator()
		{
			return new ArrayIterator<K>(0);
		}
		@Override
		public final boolean remove(Object object)
		{
			final int index = indexOf(object);
			if (index >= 0)
			{
				removeAt(index);
				return true;
			}
			return false;
		}
		@Override
		public final boolean removeAll(Collection<?> collection)
		{
			final Map<K, V> map = getMap();
			int size = map.size();
			Iterator<?> keys = collection.iterator();
			while (keys.hasNext())
			{
				map.remove(keys.next());
			}
			// A change is detected only by comparing the map's size before and after the removals.
			return size != map.size();
		}
		@Override
		public final boolean retainAll(Collection<?> collection)
		{
			final Map<K, V> map = getMap();
			int size = map.size();
			// Walks the backing map's own key set and removes the keys the collection lacks
			// through that iterator.
			Iterator<K> iterator = map.keySet().iterator();
			while (iterator.hasNext())
			{
				if (!collection.contains(iterator.next()))
				{
					iterator.remove();
				}
			}
			return size != map.size();
		}
		@Override
		public final int size()
		{
			return size2();
		}
		@Override
		public final <T> T[] toArray(T[] objects)
		{
			return toArrayOf(objects, 0);
		}
		@Override
		public final Object[] toArray()
		{
			return toArray2(0);
		}
	}
    //entry的集合
	final class EntrySetCollection implements Set<Map.Entry<K, V>>
	{
		public EntrySetCollection()
		{
		}
		@Override
		public final boolean add(Map.Entry<K, V> object)
		{
			throw new UnsupportedOperationException();
		}
		@Override
		public final boolean addAll(Collection<? extends Map.Entry<K, V>> collection)
		{
			// Returns true only when the entry count changed, so entries that just replace the
			// values of existing keys yield false.
			int size = size2();
			for (Map.Entry<K, V> entry : collection)
			{
				put(entry.getKey(), entry.getValue());
			}
			return size != size2();
		}
		@Override
		public final void clear()
		{
			clear2();
		}
		@Override
		public final boolean contains(Object object)
		{
			if (!(object instanceof Map.Entry))
			{
				return false;
			}
			Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
			// Finds the entry by key first and then compares the stored value, so an entry with a
			// matching key but a different value is not contained.
			int index = indexOf(entry.getKey());
			if (index < 0)
			{
				return false;
			}
			return ObjectUtil.equal(getColumn(index, 1), entry.getValue());
		}
		@Override
		public final boolean containsAll(Collection<?> collection)
		{
			Iterator<?> it = collection.iterator();
			while (it.hasNext())
			{
				if (!contains(it.next()))
				{
					return false;
				}
			}
			return true;
		}
		@Override
		public final boolean equals(Object object)
		{
			return setEquals(this, object);
		}
		@Override
		public final int hashCode()
		{
			int hashCode = 0;
			int size = size2();
			for (int i = size - 1; i >= 0; i--)
			{
				Object key = getColumn(i, 0);
				Object value = getColumn(i, 1);
				hashCode += ((key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode()));
			}
			return hashCode;
		}
		@Override
		public final boolean isEmpty()
		{
			return size2() == 0;
		}
		@Override
		public final Iterator<Map.Entry<K, V>> iterator()
		{
			return new MapEntryIterator();
		}
		@Override
		public final boolean remove(Object object)
		{
			// Removal by entry, bulk removal and array conversion all throw; clear and the
			// iterator's remove still change the map.
			throw new UnsupportedOperationException();
		}
		@Override
		public final boolean removeAll(Collection<?> collection)
		{
			throw new UnsupportedOperationException();

		}
		@Override
		public final boolean retainAll(Collection<?> collection)
		{
			throw new UnsupportedOperationException();
		}
		@Override
		public final int size()
		{
			return size2();
		}
		@Override
		public final Object[] toArray()
		{
			throw new UnsupportedOperationException();
		}
		@Override
		public final <T> T[] toArray(T[] array)
		{
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Two sets are equal when they have the same size and this set contains every element of the
	 * other; any non-Set gives false, and a NullPointerException or ClassCastException raised
	 * during the check also gives false.
	 */
	public static <T> boolean setEquals(Set<T> set, Object object)
	{
		if (set == object)
		{
			return true;
		}
		if (object instanceof Set)
		{
			try
			{
				Set<?> tmp = (Set<?>) object;
				return set.size() == tmp.size() && set.containsAll(tmp);
			}
			catch (NullPointerException ignore)
			{
			}
			catch (ClassCastException ignore)
			{
			}
		}
		return false;
	}

	/**
	 * Copies one column, 0 for keys or 1 for values, into a new array sized to the current entry
	 * count.
	 */
	public final Object[] toArray2(int column)
	{
		int size = size2();
		Object[] result = new Object[size];
		for (int i = 0; i < size; i++)
		{
			result[i] = getColumn(i, column);
		}
		return result;
	}

	/**
	 * Fills the given array when it is long enough, otherwise a new array of the same component
	 * type and exact size; a longer array gets null in the slot after the last element, so 2
	 * entries written into a length-4 array fill slots 0 and 1 and null out slot 2.
	 */
	public final <T> T[] toArrayOf(T[] array, int column)
	{
		int size = size2();
		if (array.length < size)
		{
			@SuppressWarnings("unchecked") T[] newArray = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
			array = newArray;
		}
		for (int i = 0; i < size; i++)
		{
			array[i] = (T) getColumn(i, column);
		}
		if (array.length > size)
		{
			array[size] = null;
		}
		return array;
	}
}
