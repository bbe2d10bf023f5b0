/*
 * Runs when the OrderedMap deftype form is evaluated: importClass lets the short name OrderedMap
 * resolve in the namespace being loaded, the var ->OrderedMap receives its arglists and doc
 * metadata and then a factory as root, and the class itself is returned.
 */
package ordered;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

import ordered.map.OrderedMap;

/**
 * What (deftype OrderedMap [backing-map order] ...) does at load: imports the class into
 * ordered.map and defines its positional factory.
 */
public final class map$fn__224 extends AFunction {
	public static final Var const__0 = RT.var("ordered.map", "->OrderedMap");
	public static final AFn const__1 = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
					RT.vector(new Object[] { Symbol.intern(null, "backing-map"), Symbol.intern(null, "order") }) })),
			RT.keyword(null, "doc"), "Positional factory function for class ordered.map.OrderedMap." });

	public Object invoke() {
		((Namespace) RT.CURRENT_NS.deref()).importClass(OrderedMap.class);
		const__0.setMeta((IPersistentMap) const__1);
		const__0.bindRoot(new __GT_OrderedMap__226());
		// The class is the value of the deftype form.
		return OrderedMap.class;
	}

	public static final class __GT_OrderedMap__226 extends AFunction {
		public Object invoke(Object backing_map, Object order) {
			// Casts without checks, so a backing map that is not an IPersistentMap or an order
			// that is not an IPersistentVector fails here with ClassCastException.
			return new OrderedMap((IPersistentMap) backing_map, (IPersistentVector) order);
		}
	}
}
