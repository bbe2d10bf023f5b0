package ordered;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defonce Compactable {}): a reload keeps the protocol map that the var already holds.
 */
public final class common$fn__135 extends AFunction {
	public static final Var const__0 = RT.var("ordered.common", "Compactable");

	public Object invoke() {
		// The var is already bound, so the existing map is kept and nil is returned.
		if (const__0.hasRoot()) {
			return null;
		}
		// The empty map is replaced later when the protocol is defined.
		const__0.bindRoot(PersistentArrayMap.EMPTY);
		return const__0;
	}
}
