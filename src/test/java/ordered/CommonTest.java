/*
 * Exercises ordered.common's change! macro and the Compactable protocol from a namespace that
 * refers them.
 */
package ordered;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;

import org.junit.Test;

public class CommonTest {
	static Object eval(String code) {
		// Every snippet is prefixed with the same ns form, so each call re-enters
		// ordered.common-test.
		return RT.var("clojure.core", "load-string").invoke(
				"(ns ordered.common-test (:require [ordered.common :refer [change! compact Compactable]]))" + code);
	}

	@Test
	public void changeReplacesAMutableField() {
		// n starts at 1; (c 2) sets it to 3 and returns it, then (c 3) gives 6.
		assertEquals("[3 6]", eval("""
				(deftype Counter [^:unsynchronized-mutable n]
				  clojure.lang.IFn (invoke [this k] (change! n + k) n))
				(let [c (Counter. 1)] (pr-str [(c 2) (c 3)]))"""));
	}

	@Test
	public void compactThroughAnExtensionAndOnATypeWithNone() {
		// Extending PersistentVector sends compact through -cache-protocol-fn to the extension,
		// which drops the nil.
		assertEquals("[1 2]", eval("""
				(extend-protocol Compactable clojure.lang.PersistentVector (compact [v] (vec (remove nil? v))))
				(pr-str (compact [1 nil 2]))"""));
		// String has neither the interface nor an extension, so the lookup throws
		// IllegalArgumentException with this message.
		assertEquals("No implementation of method: :compact of protocol: #'ordered.common/Compactable"
				+ " found for class: java.lang.String",
				eval("(try (compact \"x\") (catch IllegalArgumentException e (.getMessage e)))"));
	}
}
