/*
 * Checks that proxy over clojure.lang.ASeq in namespace lazymap.core yields an instance of ASeq$0
 * from this package, and how its method functions behave.
 */
package lazymap.core.proxy$clojure.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import clojure.lang.IPersistentVector;
import clojure.lang.RT;

import org.junit.Test;

public class ASeqProxyTest {
	@Test
	public void theProxyMacroTakesThisClassAndCallsItsFunctionsElseASeqs() {
		// before records vec, count and contains while first is 1 and next is (2 3); update-proxy
		// then makes first return 0, and a second proxy with no first supplies the exception's
		// message.
		IPersistentVector result = (IPersistentVector) RT.var("clojure.core", "load-string").invoke("""
				(ns lazymap.core)
				(let [p (proxy [clojure.lang.ASeq] [] (first [] 1) (next [] (list 2 3)))
				      before [(vec p) (count p) (.contains p 3)]]
				  (update-proxy p {"first" (fn [_] 0)})
				  [p (pr-str (conj before (vec p)
				                   (try (first (proxy [clojure.lang.ASeq] []))
				                     (catch UnsupportedOperationException e (.getMessage e)))))])""");
		// Loaded from the classpath, not generated: proxy looks the class up by this name.
		assertSame(ASeq$0.class, result.nth(0).getClass());
		// The message of the exception is the name of the method with no function, first.
		assertEquals("[[1 2 3] 3 true [0 2 3] \"first\"]", result.nth(1));
	}
}
