package ordered;

import clojure.lang.AFunction;
import clojure.lang.MapEntry;

/**
 * (entry k v i): what an ordered map's backing map holds for key k, i being k's index in the
 * order vector.
 */
public final class map$entry extends AFunction {
	/**
	 * Example: (entry :a 1 0) gives [:a [0 1]]. Consed onto the backing map, it maps :a to index 0
	 * and value 1.
	 */
	public Object invoke(Object k, Object v, Object i) {
		return new MapEntry(k, new MapEntry(i, v));
	}
}
