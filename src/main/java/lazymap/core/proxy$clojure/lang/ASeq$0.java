/*
 * Subclasses ASeq so that each overridden sequence and java.util.List method can be replaced at
 * run time by a Clojure function. The field holds a persistent map from method-name strings to
 * functions, and each overridden method looks up its own name with RT.get. When a function is
 * found, it is called with this proxy as the first argument, followed by the Java arguments (ints
 * boxed as Integer), and its result is cast to the Java return type. With no function found, most
 * methods defer to ASeq, while first, next and withMeta throw UnsupportedOperationException.
 */
package lazymap.core.proxy$clojure.lang;

import clojure.lang.ASeq;
import clojure.lang.IFn;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.ISeq;
import clojure.lang.Obj;
import clojure.lang.RT;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Proxy over ASeq: each method first looks up a Clojure function under its own
 * name in the mapping table and falls back to the ASeq implementation.
 */
public class ASeq$0 extends ASeq implements IProxy {

	/**
	 * Maps method-name strings to Clojure functions. It is null until __initClojureFnMappings
	 * runs, and RT.get on null yields null, so with no map every call takes the fallback. It is
	 * volatile so that a map installed on one thread is seen by calls made on other threads.
	 */
	private volatile IPersistentMap __clojureFnMap;

	public ASeq$0(IPersistentMap meta) {
		super(meta);
	}

	public ASeq$0() {
		super();
	}

	/**
	 * Replaces the whole table, so any earlier entries are dropped.
	 */
	public void __initClojureFnMappings(IPersistentMap map) {
		this.__clojureFnMap = map;
	}

	/**
	 * Conjoining a map onto a persistent map merges its entries, so keys in map override
	 * same-named ones and the rest remain. For example, {"count" f} cons {"count" g, "first" h}
	 * gives {"count" g, "first" h}. The field must already hold a map, because a null field makes
	 * this throw NullPointerException, so call __initClojureFnMappings first.
	 */
	public void __updateClojureFnMappings(IPersistentMap map) {
		this.__clojureFnMap = (IPersistentMap) ((IPersistentCollection) this.__clojureFnMap).cons(map);
	}

	public IPersistentMap __getClojureFnMappings() {
		return this.__clojureFnMap;
	}

	public boolean contains(Object obj) {
		Object fn = RT.get(this.__clojureFnMap, "contains");
		if (fn != null) {
			// The result is unboxed through a Boolean cast, so the function must return a Boolean:
			// nil makes booleanValue throw NullPointerException, and any other type throws
			// ClassCastException.
			return ((Boolean) ((IFn) fn).invoke(this, obj)).booleanValue();
		}
		return super.contains(obj);
	}

	public Object get(int index) {
		Object fn = RT.get(this.__clojureFnMap, "get");
		if (fn != null) {
			// The index is boxed with Integer.valueOf because IFn.invoke takes only objects, so
			// the function receives an Integer rather than a Long.
			return ((IFn) fn).invoke(this, Integer.valueOf(index));
		}
		return super.get(index);
	}

	public boolean addAll(Collection collection) {
		Object fn = RT.get(this.__clojureFnMap, "addAll");
		if (fn != null) {
			return ((Boolean) ((IFn) fn).invoke(this, collection)).booleanValue();
		}
		return super.addAll(collection);
	}

	public boolean equals(Object obj) {
		Object fn = RT.get(this.__clojureFnMap, "equals");
		if (fn != null) {
			return ((Boolean) ((IFn) fn).invoke(this, obj)).booleanValue();
		}
		return super.equals(obj);
	}

	public Object clone() throws CloneNotSupportedException {
		Object fn = RT.get(this.__clojureFnMap, "clone");
		if (fn != null) {
			return ((IFn) fn).invoke(this);
		}
		return super.clone();
	}

	public boolean add(Object obj) {
		Object fn = RT.get(this.__clojureFnMap, "add");
		if (fn != null) {
			return ((Boolean) ((IFn) fn).invoke(this, obj)).booleanValue();
		}
		return super.add(obj);
	}

	public boolean containsAll(Collection collection) {
		Object fn = RT.get(this.__clojureFnMap, "containsAll");
		if (fn != null) {
			return ((Boolean) ((IFn) fn).invoke(this, collection)).booleanValue();
		}
		return super.containsAll(collection);
	}

	public ListIterator listIterator(int index) {
		Object fn = RT.get(this.__clojureFnMap, "listIterator");
		if (fn != null) {
			return (ListIterator) ((IFn) fn).invoke(this, Integer.valueOf(index));
		}
		return super.listIterator(index);
	}

	/**
	 * This shares the "remove" key with remove(int), so one function receives the element here and
	 * a boxed Integer index there.
	 */
	public boolean remove(Object obj) {
		Object fn = RT.get(this.__clojureFnMap, "remove");
		if (fn != null) {
			return ((Boolean) ((IFn) fn).invoke(this, obj)).booleanValue();
		}
		return super.remove(obj);
	}

	public int lastIndexOf(Object obj) {
		Object fn = RT.get(this.__clojureFnMap, "lastIndexOf");
		if (fn != null) {
			return ((Number) ((IFn) fn).invoke(this, obj)).intValue();
		}
		return super.lastIndexOf(obj);
	}

	public int count() {
		Object fn = RT.get(this.__clojureFnMap, "count");
		if (fn != null) {
			// Any Number is accepted and narrowed with intValue, so a Long 3 returned from Clojure
			// yields 3, and a value outside int range is truncated.
			return ((Number) ((IFn) fn).invoke(this)).intValue();
		}
		return super.count();
	}

	public boolean isEmpty() {
		Object fn = RT.get(this.__clojureFnMap, "isEmpty");
		if (fn != null) {
			return ((Boolean) ((IFn) fn).invoke(this)).booleanValue();
		}
		return super.isEmpty();
	}

	public ISeq cons(Object obj) {
		Object fn = RT.get(this.__clojureFnMap, "cons");
		if (fn != null) {
			return (ISeq) ((IFn) fn).invoke(this, obj);
		}
		return super.cons(obj);
	}

	public Object[] toArray() {
		Object fn = RT.get(this.__clojureFnMap, "toArray");
		if (fn != null) {
			return (Object[]) ((IFn) fn).invoke(this);
		}
		return super.toArray();
	}

	public Object remove(int index) {
		Object fn = RT.get(this.__clojureFnMap, "remove");
		if (fn != null) {
			return ((IFn) fn).invoke(this, Integer.valueOf(index));
		}
		return super.remove(index);
	}

	/**
	 * The function's return value is discarded, because clear returns nothing.
	 */
	public void clear() {
		Object fn = RT.get(this.__clojureFnMap, "clear");
		if (fn != null) {
			((IFn) fn).invoke(this);
		} else {
			super.clear();
		}
	}

	public String toString() {
		Object fn = RT.get(this.__clojureFnMap, "toString");
		if (fn != null) {
			return (String) ((IFn) fn).invoke(this);
		}
		return super.toString();
	}

	public List subList(int fromIndex, int toIndex) {
		Object fn = RT.get(this.__clojureFnMap, "subList");
		if (fn != null) {
			return (List) ((IFn) fn).invoke(this, Integer.valueOf(fromIndex), Integer.valueOf(toIndex));
		}
		return super.subList(fromIndex, toIndex);
	}

	public ISeq next() {
		Object fn = RT.get(this.__clojureFnMap, "next");
		if (fn != null) {
			return (ISeq) ((IFn) fn).invoke(this);
		}
		// There is no superclass fallback here, so without a mapped "next" function this proxy
		// cannot step through a sequence.
		throw new UnsupportedOperationException("next");
	}

	public int hasheq() {
		Object fn = RT.get(this.__clojureFnMap, "hasheq");
		if (fn != null) {
			return ((Number) ((IFn) fn).invoke(this)).intValue();
		}
		return super.hasheq();
	}

	/**
	 * hashCode and hasheq use separate keys, so mapping one leaves the other on the ASeq
	 * computation; equals and equiv are split the same way.
	 */
	public int hashCode() {
		Object fn = RT.get(this.__clojureFnMap, "hashCode");
		if (fn != null) {
			return ((Number) ((IFn) fn).invoke(this)).intValue();
		}
		return super.hashCode();
	}

	public ISeq more() {
		Object fn = RT.get(this.__clojureFnMap, "more");
		if (fn != null) {
			return (ISeq) ((IFn) fn).invoke(this);
		}
		return super.more();
	}

	public Object first() {
		Object fn = RT.get(this.__clojureFnMap, "first");
		if (fn != null) {
			return ((IFn) fn).invoke(this);
		}
		// As with next, an unmapped "first" has no fallback and throws.
		throw new UnsupportedOperationException("first");
	}

	/**
	 * This shares "add" with add(Object): the function is called as (this, index, obj) here and as
	 * (this, obj) there, so it needs both arities if both forms are used.
	 */
	public void add(int index, Object obj) {
		Object fn = RT.get(this.__clojureFnMap, "add");
		if (fn != null) {
			((IFn) fn).invoke(this, Integer.valueOf(index), obj);
		} else {
			super.add(index, obj);
		}
	}

	public boolean equiv(Object obj) {
		Object fn = RT.get(this.__clojureFnMap, "equiv");
		if (fn != null) {
			return ((Boolean) ((IFn) fn).invoke(this, obj)).booleanValue();
		}
		return super.equiv(obj);
	}

	public Iterator iterator() {
		Object fn = RT.get(this.__clojureFnMap, "iterator");
		if (fn != null) {
			return (Iterator) ((IFn) fn).invoke(this);
		}
		return super.iterator();
	}

	public Obj withMeta(IPersistentMap meta) {
		Object fn = RT.get(this.__clojureFnMap, "withMeta");
		if (fn != null) {
			return (Obj) ((IFn) fn).invoke(this, meta);
		}
		// Without a mapped "withMeta" function this throws instead of copying the proxy with new
		// metadata.
		throw new UnsupportedOperationException("withMeta");
	}

	/**
	 * This shares "addAll" with addAll(Collection): here the function gets (this, index,
	 * collection), and there it gets (this, collection).
	 */
	public boolean addAll(int index, Collection collection) {
		Object fn = RT.get(this.__clojureFnMap, "addAll");
		if (fn != null) {
			return ((Boolean) ((IFn) fn).invoke(this, Integer.valueOf(index), collection)).booleanValue();
		}
		return super.addAll(index, collection);
	}

	public Object set(int index, Object obj) {
		Object fn = RT.get(this.__clojureFnMap, "set");
		if (fn != null) {
			return ((IFn) fn).invoke(this, Integer.valueOf(index), obj);
		}
		return super.set(index, obj);
	}

	public IPersistentCollection empty() {
		Object fn = RT.get(this.__clojureFnMap, "empty");
		if (fn != null) {
			return (IPersistentCollection) ((IFn) fn).invoke(this);
		}
		return super.empty();
	}

	public int size() {
		Object fn = RT.get(this.__clojureFnMap, "size");
		if (fn != null) {
			return ((Number) ((IFn) fn).invoke(this)).intValue();
		}
		return super.size();
	}

	public boolean retainAll(Collection collection) {
		Object fn = RT.get(this.__clojureFnMap, "retainAll");
		if (fn != null) {
			return ((Boolean) ((IFn) fn).invoke(this, collection)).booleanValue();
		}
		return super.retainAll(collection);
	}

	public boolean removeAll(Collection collection) {
		Object fn = RT.get(this.__clojureFnMap, "removeAll");
		if (fn != null) {
			return ((Boolean) ((IFn) fn).invoke(this, collection)).booleanValue();
		}
		return super.removeAll(collection);
	}

	/**
	 * This shares "toArray" with toArray(), so the function is called with one argument there and
	 * with (this, array) here.
	 */
	public Object[] toArray(Object[] array) {
		Object fn = RT.get(this.__clojureFnMap, "toArray");
		if (fn != null) {
			return (Object[]) ((IFn) fn).invoke(this, array);
		}
		return super.toArray(array);
	}

	public int indexOf(Object obj) {
		Object fn = RT.get(this.__clojureFnMap, "indexOf");
		if (fn != null) {
			return ((Number) ((IFn) fn).invoke(this, obj)).intValue();
		}
		return super.indexOf(obj);
	}

	/**
	 * This shares "listIterator" with listIterator(int), which passes an extra Integer index.
	 */
	public ListIterator listIterator() {
		Object fn = RT.get(this.__clojureFnMap, "listIterator");
		if (fn != null) {
			return (ListIterator) ((IFn) fn).invoke(this);
		}
		return super.listIterator();
	}

}
