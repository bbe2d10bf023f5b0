package valbevio.variation;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * -main: takes its arguments as keys and values in turn and prints the ordered map of them.
 */
public final class core$_main extends RestFn {
    /**
     * A rest arity of zero puts every argument into args, which is nil when there are none.
     */
    public static final Var const__0 = RT.var("clojure.core", "println");
    public static final Var const__1 = RT.var("clojure.core", "apply");
    public static final Var const__2 = RT.var("ordered.map", "ordered-map");
    public static final Var const__3 = RT.var("clojure.core", "concat");

    public int getRequiredArity() {
        return 0;
    }

    public Object doInvoke(Object args) {
        // A last key with no value maps to nil; whole pairs also keep a lone key from taking
        // ordered-map's one-argument (collection) arity.
        Object pairs = RT.count(args) % 2 == 0 ? args : ((IFn) const__3.getRawRoot()).invoke(args, RT.list(null));
        return ((IFn) const__0.getRawRoot()).invoke(
                ((IFn) const__1.getRawRoot()).invoke(const__2.getRawRoot(), pairs));
    }
}
