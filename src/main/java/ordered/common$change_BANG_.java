package ordered;

import clojure.lang.AFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/**
 * The macro change!: (change! field f & args) expands to (set! field (f field args*)), which
 * replaces a mutable deftype field with f of its current value and the args.
 */
public final class common$change_BANG_ extends RestFn {
	public static final AFn const__0 = Symbol.intern(null, "set!");

	public int getRequiredArity() {
		// &form and &env come before field and f
		return 4;
	}

	/**
	 * Example: (change! order conj x) expands to (set! order (conj order x)).
	 */
	public Object doInvoke(Object form, Object env, Object field, Object f, Object args) {
		// The field form appears twice in the expansion, so an expression passed as field is
		// evaluated twice.
		return RT.list(const__0, field, RT.listStar(f, field, RT.seq(args)));
	}
}
