/*
 * Initializes the valbevio.variation.core namespace when this class is first loaded. The static
 * block fills the constant fields through __init0, then runs load with namespace and class-loader
 * bindings pushed. load switches to the namespace, runs a loading helper, and installs the -main
 * var with its metadata and function. __init0 must run before load, because load reads the static
 * fields it sets.
 */
package valbevio.variation;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class core__init {
    public static Var const__0;
    public static AFn const__1;

    public static void load() {
        // Switches the current namespace to valbevio.variation.core before any of its vars are
        // defined.
        ((IFn) const__0.getRawRoot()).invoke(core__init.const__1);
        new core$loading__4784__auto__().invoke();

        // The metadata is set before the root is bound, so the var already carries its arglists,
        // line and file when its function is installed.
        const__2.setMeta((IPersistentMap) core__init.const__8);
        const__2.bindRoot(new core$_main());
    }

    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "valbevio.variation.core");
        const__2 = RT.var("valbevio.variation.core", "-main");
        const__3 = RT.keyword(null, "file");
        const__4 = RT.keyword(null, "line");
        const__5 = 5;
        const__6 = RT.keyword(null, "arglists");
        const__7 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "&"), Symbol.intern(null, "args") }) }));
        const__8 = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "&"), Symbol.intern(null, "args") }) })), RT.keyword(null, "line"), 5, RT.keyword(null, "file"), "valbevio/variation/core.clj" });
    }

    public static Var const__2;

    static {
        try {
            __init0();
            // The finally block pops these bindings even if load throws, so they do not remain on
            // the initializing thread.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("valbevio.variation.core__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Every Throwable, including checked ones, is rethrown unchanged, so class
            // initialization fails with it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Because the cast to T is erased, the throwable is thrown without being declared. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T { throw (T) e; }

    public static AFn const__8;
    public static Object const__7;
    public static Object const__5;
    public static Keyword const__6;
    public static Keyword const__4;
    public static Keyword const__3;
}
