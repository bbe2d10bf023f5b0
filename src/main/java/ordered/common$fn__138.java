package ordered;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import ordered.common.Compactable;

/**
 * The method builder of compact: -reset-methods calls it with the protocol's method cache, and
 * what it returns becomes the root of ordered.common/compact.
 */
public final class common$fn__138 extends AFunction {
	public Object invoke(Object cache) {
		// The cache goes on the new function itself. Each rebuild by -reset-methods starts from
		// the cache it is handed.
		AFunction compact = new G__133__141(new G__134__139());
		compact.__methodImplCache = (MethodImplCache) cache;
		return compact;
	}

	/**
	 * compact itself: the cache's function for x's class, else what -cache-protocol-fn finds (the
	 * interface call, or an extension) and caches, or its IllegalArgumentException.
	 */
	public static final class G__133__141 extends AFunction {
		public static final Var const__0 = RT.var("clojure.core", "-cache-protocol-fn");
		public static final Object const__1 = Compactable.class;

		final Object G__134;

		public G__133__141(Object G__134) {
			this.G__134 = G__134;
		}

		public Object invoke(Object x) {
			// A hit in the cache skips the protocol lookup for classes already seen.
			IFn f = __methodImplCache.fnFor(Util.classOf(x));
			if (f == null) {
				// The function passes itself, x, the interface and the interface-call fallback, so
				// the lookup can fill this function's cache.
				f = (IFn) ((IFn) const__0.getRawRoot()).invoke(this, x, const__1, G__134);
			}
			return f.invoke(x);
		}
	}

	/**
	 * The call through the interface, for classes that implement Compactable.
	 */
	public static final class G__134__139 extends AFunction {
		public Object invoke(Object x) {
			// This fails with ClassCastException if x does not implement Compactable.
			return ((Compactable) x).compact();
		}
	}
}
