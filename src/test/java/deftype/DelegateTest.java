/*
 * Loads a small namespace that defines Box with delegating-deftype, builds a Box over a
 * three-element vector, and checks both the calls and the macro's expansion.
 */
package deftype;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;

import org.junit.Test;

public class DelegateTest {
    @Test
    public void forwardsListedMethodsBesideTheTypesOwn() {
        // size and get reach the vector through forwards while isEmpty and toString are Box's own;
        // dropping deftype, Box and the field vector leaves the interfaces and method names in the
        // macro's order, with List's own isEmpty after its two forwards.
        assertEquals("[[3 20 false \"box\"] (java.util.List size get isEmpty Object toString)]",
                RT.var("clojure.core", "load-string").invoke("""
                (ns deftype.delegate-test (:require [deftype.delegate :refer [delegating-deftype]]))
                (def form '(delegating-deftype Box [^java.util.List xs]
                             {xs {java.util.List [(size []) (get [i])]}}
                             java.util.List (isEmpty [this] false)
                             Object (toString [this] "box")))
                (eval form)
                (let [b (Box. [10 20 30])]
                  (pr-str [[(.size b) (.get b 1) (.isEmpty b) (str b)]
                           (map #(if (seq? %) (first %) %) (drop 3 (macroexpand-1 form)))]))"""));
    }
}
