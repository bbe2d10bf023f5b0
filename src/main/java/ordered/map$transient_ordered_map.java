/*
 * Turns an OrderedMap into a TransientOrderedMap by calling asTransient on each of its two halves.
 */
package ordered;

import clojure.lang.AFunction;
import clojure.lang.IEditableCollection;
import clojure.lang.ITransientMap;
import clojure.lang.ITransientVector;

import ordered.map.OrderedMap;
import ordered.map.TransientOrderedMap;

/**
 * (transient-ordered-map om): the TransientOrderedMap of om's two halves made transient.
 */
public final class map$transient_ordered_map extends AFunction {
	public Object invoke(Object om) {
		OrderedMap m = (OrderedMap) om;
		// The argument must be an OrderedMap whose halves are editable; asTransient leaves the
		// persistent originals unchanged while the transients are edited.
		return new TransientOrderedMap((ITransientMap) ((IEditableCollection) m.backing_map).asTransient(),
				(ITransientVector) ((IEditableCollection) m.order).asTransient());
	}
}
