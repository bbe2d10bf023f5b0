/*
 * Runs once at class load: it switches the current namespace to deftype.delegate through
 * clojure.core/in-ns, then invokes two function objects in order, rethrowing any failure
 * unchanged.
 */
package deftype;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public class delegate__init {
    public static Var const__0;
    public static AFn const__1;

    public delegate__init() {
    }

    public static void load() {
        ((IFn)const__0.getRawRoot()).invoke(const__1);
        new delegate$loading__4784__auto__().invoke();
        new delegate$fn__151().invoke();
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "deftype.delegate");
    }

    static {
        try {
            __init0();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("deftype.delegate__init").getClassLoader());

            try {
                load();
            } finally {
                // Pops the bindings pushed above, even when load throws, so the thread's bindings
                // stay balanced.
                Var.popThreadBindings();
            }

        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape the static block without being wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T)t;
    }
}
