/*
 * Runs when the TransientOrderedMap deftype form is evaluated: importClass lets the short name
 * resolve in the namespace being loaded, the var ->TransientOrderedMap receives its metadata and
 * then a factory as root, and the class is returned.
 */
package ordered;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.ITransientMap;
import clojure.lang.ITransientVector;
import clojure.lang.Namespace;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

import ordered.map.TransientOrderedMap;

/**
 * What (deftype TransientOrderedMap [backing-map order] ...) does at load: imports the class into
 * ordered.map and defines its positional factory.
 */
public final class map$fn__243 extends AFunction {
	public static final Var const__0 = RT.var("ordered.map", "->TransientOrderedMap");
	public static final AFn const__1 = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
			PersistentList.create(Arrays.asList(new Object[] {
					RT.vector(new Object[] { Symbol.intern(null, "backing-map"), Symbol.intern(null, "order") }) })),
			RT.keyword(null, "doc"), "Positional factory function for class ordered.map.TransientOrderedMap." });

	public Object invoke() {
		((Namespace) RT.CURRENT_NS.deref()).importClass(TransientOrderedMap.class);
		const__0.setMeta((IPersistentMap) const__1);
		const__0.bindRoot(new __GT_TransientOrderedMap__245());
		// The class is the value of the deftype form.
		return TransientOrderedMap.class;
	}

	public static final class __GT_TransientOrderedMap__245 extends AFunction {
		public Object invoke(Object backing_map, Object order) {
			// Both halves must already be transient; map$transient_ordered_map builds the same
			// object from an OrderedMap's asTransient results without calling this var.
			return new TransientOrderedMap((ITransientMap) backing_map, (ITransientVector) order);
		}
	}
}
