package valbevio.variation;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The namespace's ns form: refers clojure.core and uses ordered-map.
 */
public final class core$loading__4784__auto__ extends AFunction {
    /**
     * clojure.core is referred first so the namespace has the core functions before use runs.
     */
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "use");
    /**
     * Only ordered-map is taken from ordered.map.
     */
    public static final AFn const__3 = (AFn) RT.vector(new Object[] { Symbol.intern(null, "ordered.map"),
            RT.keyword(null, "only"), RT.vector(new Object[] { Symbol.intern(null, "ordered-map") }) });

    public Object invoke() {
        // Whatever the ns form loads must resolve classes through this namespace's own loader.
        Var.pushThreadBindings(RT.map(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) const__0.getRawRoot()).invoke(const__1);
            return ((IFn) const__2.getRawRoot()).invoke(const__3);
        } finally {
            // Runs even when use throws, so the loader binding never outlives this call.
            Var.popThreadBindings();
        }
    }
}
