package ordered.map;

import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.ITransientMap;
import clojure.lang.ITransientVector;
import clojure.lang.IType;
import clojure.lang.MapEntry;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/**
 * The transient of an ordered map: the same two halves as OrderedMap's, made transient, in
 * mutable fields.
 */
public final class TransientOrderedMap implements IType, ITransientMap {
	/**
	 * Looked up through the var's root on every assoc, so a redefined ordered.map/entry takes
	 * effect without rebuilding this map.
	 */
	public static final Var const__0 = RT.var("ordered.map", "entry");

	/**
	 * Maps each key to a stored entry whose key() is the key's index in order and whose val() is
	 * the value.
	 */
	ITransientMap backing_map;
	/**
	 * Slots of removed keys hold null, so count comes from backing_map and never from order.
	 */
	ITransientVector order;

	public TransientOrderedMap(ITransientMap backing_map, ITransientVector order) {
		this.backing_map = backing_map;
		this.order = order;
	}

	public int count() {
		return backing_map.count();
	}

	public Object valAt(Object k, Object notFound) {
		// Only a missing entry gives notFound; a key stored with a nil value still returns nil.
		IMapEntry stored = (IMapEntry) backing_map.valAt(k);
		return stored == null ? notFound : stored.val();
	}

	public Object valAt(Object k) {
		return valAt(k, null);
	}

	public ITransientMap assoc(Object k, Object v) {
		IMapEntry stored = (IMapEntry) backing_map.valAt(k);
		// A new key takes the slot after the last one, holes included: after :a :b :c and dissoc
		// :b, order has 3 slots, so :d gets index 3.
		Object i = stored == null ? order.count() : stored.key();
		backing_map = (ITransientMap) backing_map.conj(((IFn) const__0.getRawRoot()).invoke(k, v, i));
		// A present key keeps its index; its slot in order takes the new value too, so that seq
		// and get of the persistent map agree.
		if (stored == null) {
			order = (ITransientVector) order.conj(new MapEntry(k, v));
		} else {
			order = order.assocN(((Number) i).intValue(), new MapEntry(k, v));
		}
		return this;
	}

	public ITransientMap without(Object k) {
		IMapEntry stored = (IMapEntry) backing_map.valAt(k);
		if (stored != null) {
			backing_map = backing_map.without(k);
			// The slot is nulled rather than removed so the indices stored for later keys stay
			// valid.
			order = order.assocN(((Number) stored.key()).intValue(), null);
		}
		return this;
	}

	/** A map entry or a [k v] vector is assoc'ed; a map has each of its entries assoc'ed in turn. */
	public ITransientCollection conj(Object o) {
		if (o instanceof Map.Entry) {
			return assoc(((Map.Entry) o).getKey(), ((Map.Entry) o).getValue());
		}
		if (o instanceof IPersistentVector) {
			IPersistentVector pair = (IPersistentVector) o;
			if (pair.count() != 2) {
				throw new IllegalArgumentException("Vector arg to map conj must be a pair");
			}
			return assoc(pair.nth(0), pair.nth(1));
		}
		// Any other argument is walked as a seq whose items must be Map.Entry; a nil argument
		// leaves the map unchanged.
		for (ISeq s = RT.seq(o); s != null; s = s.next()) {
			Map.Entry e = (Map.Entry) s.first();
			assoc(e.getKey(), e.getValue());
		}
		return this;
	}

	public IPersistentMap persistent() {
		return new OrderedMap(backing_map.persistent(), (IPersistentVector) order.persistent());
	}
}
