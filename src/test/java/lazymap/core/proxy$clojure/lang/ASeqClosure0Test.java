package lazymap.core.proxy$clojure.lang;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;

import org.junit.Test;

public class ASeqClosure0Test {
	@Test
	public void callsTheBoundFunctionsElseASeqs() {
		assertEquals("[[1 2 3] 3 true [0 2 3] \"first\"]", RT.var("clojure.core", "load-string").invoke("""
				(let [p (init-proxy (lazymap.core.proxy$clojure.lang.ASeqClosure0.)
				                    {"first" (fn [_] 1) "next" (fn [_] (list 2 3))})
				      before [(vec p) (count p) (.contains p 3)]]
				  (update-proxy p {"first" (fn [_] 0)})
				  (pr-str (conj before (vec p)
				                (try (first (init-proxy (lazymap.core.proxy$clojure.lang.ASeqClosure0.) {}))
				                  (catch UnsupportedOperationException e (.getMessage e))))))"""));
	}
}
