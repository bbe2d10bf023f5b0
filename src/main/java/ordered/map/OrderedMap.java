package ordered.map;

import clojure.lang.AFn;
import clojure.lang.IEditableCollection;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IObj;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.ITransientMap;
import clojure.lang.IType;
import clojure.lang.MapEntry;
import clojure.lang.MapEquivalence;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Reversible;
import clojure.lang.SeqIterator;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import ordered.common.Compactable;

/**
 * A persistent map that keeps its keys in the order in which they were first added.
 * backing_map holds, for each key, the MapEntry of its index in order and its value; order holds
 * the MapEntry key->value of each key at its index, and nil where a key was removed.
 */
public final class OrderedMap extends AFn implements IType, IPersistentMap, MapEquivalence, Map, IObj,
		IEditableCollection, Reversible, Compactable {
	/**
	 * Called to build the [index value] entries stored in backing_map.
	 */
	public static final Var const__0 = RT.var("ordered.map", "entry");
	public static final Var const__1 = RT.var("clojure.core", "remove");
	public static final Var const__2 = RT.var("clojure.core", "nil?");
	public static final Var const__3 = RT.var("ordered.map", "transient-ordered-map");
	public static final Var const__4 = RT.var("ordered.map", "ordered-map");

	/**
	 * This map also carries the ordered map's metadata, as meta and withMeta show.
	 */
	public final IPersistentMap backing_map;
	public final IPersistentVector order;

	public OrderedMap(IPersistentMap backing_map, IPersistentVector order) {
		this.backing_map = backing_map;
		this.order = order;
	}

	/** The entries of an order vector, or of its rseq, with the holes skipped; nil when none. */
	static ISeq present(Object entries) {
		// The holes are nil, and remove nil? drops them.
		return RT.seq(((IFn) const__1.getRawRoot()).invoke(const__2.getRawRoot(), entries));
	}

	public int count() {
		// Holes are not counted, so order.count() can be larger than count().
		return backing_map.count();
	}

	public int size() {
		return count();
	}

	public boolean isEmpty() {
		return count() == 0;
	}

	public boolean containsKey(Object k) {
		return backing_map.containsKey(k);
	}

	/**
	 * These keys come in the backing map's order, not insertion order.
	 */
	public Set keySet() {
		return ((Map) backing_map).keySet();
	}

	public Object valAt(Object k, Object notFound) {
		IMapEntry stored = (IMapEntry) backing_map.valAt(k);
		return stored == null ? notFound : stored.val();
	}

	public Object valAt(Object k) {
		return valAt(k, null);
	}

	public Object get(Object k) {
		return valAt(k);
	}

	public Object invoke(Object k) {
		return valAt(k);
	}

	public Object invoke(Object k, Object notFound) {
		return valAt(k, notFound);
	}

	public IMapEntry entryAt(Object k) {
		IMapEntry stored = (IMapEntry) backing_map.valAt(k);
		// The stored index is the key's position in order. Example: :b stored as [1 2] gives
		// order.nth(1), that is [:b 2].
		return stored == null ? null : (IMapEntry) order.nth(((Number) stored.key()).intValue());
	}

	public ISeq seq() {
		return present(order);
	}

	public ISeq rseq() {
		return present(((Reversible) order).rseq());
	}

	public Iterator iterator() {
		return new SeqIterator(seq());
	}

	public Collection values() {
		// The values are copied into a vector, in insertion order.
		return PersistentVector.create(RT.vals(this));
	}

	public boolean containsValue(Object v) {
		return values().contains(v);
	}

	public IPersistentMap assoc(Object k, Object v) {
		IMapEntry stored = (IMapEntry) backing_map.valAt(k);
		// An equal value leaves the map unchanged and returns this same instance.
		if (stored != null && Util.equiv(v, stored.val())) {
			return this;
		}
		// A present key keeps its place and takes the new value; a new key is appended.
		Object i = stored == null ? order.count() : stored.key();
		return new OrderedMap((IPersistentMap) backing_map.cons(((IFn) const__0.getRawRoot()).invoke(k, v, i)),
				stored == null ? order.cons(new MapEntry(k, v)) : order.assocN(((Number) i).intValue(), new MapEntry(k, v)));
	}

	public IPersistentMap assocEx(Object k, Object v) {
		throw new UnsupportedOperationException();
	}

	public IPersistentMap without(Object k) {
		IMapEntry stored = (IMapEntry) backing_map.valAt(k);
		if (stored == null) {
			return this;
		}
		// Leaves a nil hole at the old index, so order never shrinks. Example: without :a gives
		// [nil [:b 2]]. Adding :a back then appends it at index 2.
		return new OrderedMap(backing_map.without(k), order.assocN(((Number) stored.key()).intValue(), null));
	}

	/** Takes a map entry, a [k v] vector or a map, as Clojure's own maps do, through conj!. */
	public IPersistentCollection cons(Object o) {
		return ((ITransientMap) asTransient().conj(o)).persistent();
	}

	public IPersistentCollection empty() {
		return new OrderedMap(PersistentArrayMap.EMPTY, PersistentVector.EMPTY);
	}

	public boolean equiv(Object o) {
		// Sizes are compared first, so a larger map with all of these entries is still unequal.
		if (!(o instanceof Map) || ((Map) o).size() != count()) {
			return false;
		}
		for (ISeq s = seq(); s != null; s = s.next()) {
			IMapEntry e = (IMapEntry) s.first();
			// containsKey separates a nil value from a missing key.
			if (!((Map) o).containsKey(e.key()) || !Util.equiv(e.val(), ((Map) o).get(e.key()))) {
				return false;
			}
		}
		return true;
	}

	public boolean equals(Object o) {
		return equiv(o);
	}

	/** Whatever the order, the same as a hash-map's with the same entries. */
	public int hashCode() {
		// A sum of key-hash XOR value-hash. The sum does not depend on iteration order.
		int hash = 0;
		for (ISeq s = seq(); s != null; s = s.next()) {
			IMapEntry e = (IMapEntry) s.first();
			hash += Util.hasheq(e.key()) ^ Util.hasheq(e.val());
		}
		return hash;
	}

	public IPersistentMap meta() {
		return RT.meta(backing_map);
	}

	public IObj withMeta(IPersistentMap meta) {
		return new OrderedMap((IPersistentMap) ((IObj) backing_map).withMeta(meta), order);
	}

	public ITransientCollection asTransient() {
		return (ITransientCollection) ((IFn) const__3.getRawRoot()).invoke(this);
	}

	/** The same entries without the holes, each key's stored index renumbered to its new place. */
	public Object compact() {
		// Example: order [nil [:b 2] [:c 3]] becomes [[:b 2] [:c 3]], with :b at index 0.
		return ((IFn) const__4.getRawRoot()).invoke(seq());
	}

	/**
	 * The map is persistent, so the mutating Map methods all throw.
	 */
	public Object put(Object k, Object v) {
		throw new UnsupportedOperationException();
	}

	public Object remove(Object k) {
		throw new UnsupportedOperationException();
	}

	public void putAll(Map m) {
		throw new UnsupportedOperationException();
	}

	public void clear() {
		throw new UnsupportedOperationException();
	}

	public Set entrySet() {
		throw new UnsupportedOperationException();
	}
}
