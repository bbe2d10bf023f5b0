package ordered;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * (ordered-map) is the empty ordered map, (ordered-map coll) has coll's entries, and
 * (ordered-map k v & more) has the pairs assoc'ed in turn.
 */
public final class map$ordered_map extends RestFn {
	public static final Var const__0 = RT.var("ordered.map", "empty-ordered-map");
	public static final Var const__1 = RT.var("clojure.core", "into");

	/**
	 * The required arguments are k and v. Calls with zero or one argument go to the fixed-arity
	 * invoke methods.
	 */
	public int getRequiredArity() {
		return 2;
	}

	public Object invoke() {
		return const__0.getRawRoot();
	}

	public Object invoke(Object coll) {
		// coll's entries are conj'ed onto the empty ordered map, in coll's seq order.
		return ((IFn) const__1.getRawRoot()).invoke(const__0.getRawRoot(), coll);
	}

	public Object doInvoke(Object k, Object v, Object more) {
		IPersistentMap m = ((IPersistentMap) const__0.getRawRoot()).assoc(k, v);
		// more is read two items at a time. An odd trailing key gets a nil value, as in
		// (ordered-map :a 1 :b) giving :b nil.
		for (ISeq s = RT.seq(more); s != null; s = RT.next(s.next())) {
			m = m.assoc(s.first(), RT.second(s));
		}
		return m;
	}
}
