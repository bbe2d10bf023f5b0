/*
 * Evaluates the ordered.map ns form with Compiler.LOADER bound to this class's loader. It refers
 * all of clojure.core, then uses ordered.common and deftype.delegate restricted to the listed
 * names, which loads those namespaces first if they are not loaded, and finally imports by short
 * name the interfaces and classes the types implement or call. The binding is popped in finally,
 * so a failure while loading a used namespace still leaves the thread's bindings as they were.
 */
package ordered;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IEditableCollection;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.ITransientMap;
import clojure.lang.ITransientVector;
import clojure.lang.MapEntry;
import clojure.lang.MapEquivalence;
import clojure.lang.Namespace;
import clojure.lang.RT;
import clojure.lang.Reversible;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Map;

/**
 * The namespace's ns form: refers clojure.core, uses change!, the Compactable protocol and
 * delegating-deftype, which loads those two namespaces, and imports what the types use.
 */
public final class map$loading__4784__auto__ extends AFunction {
	public static final Var const__0 = RT.var("clojure.core", "refer");
	public static final AFn const__1 = Symbol.intern(null, "clojure.core");
	public static final Var const__2 = RT.var("clojure.core", "use");
	/**
	 * :only limits what is referred to change!, Compactable and compact; refer rejects a listed
	 * name the namespace does not define.
	 */
	public static final AFn const__3 = (AFn) RT.vector(new Object[] { Symbol.intern(null, "ordered.common"),
			RT.keyword(null, "only"), RT.vector(new Object[] { Symbol.intern(null, "change!"),
					Symbol.intern(null, "Compactable"), Symbol.intern(null, "compact") }) });
	/**
	 * The macro is referred in the ns form because a macro has to resolve before any form calling
	 * it is compiled.
	 */
	public static final AFn const__4 = (AFn) RT.vector(new Object[] { Symbol.intern(null, "deftype.delegate"),
			RT.keyword(null, "only"), RT.vector(new Object[] { Symbol.intern(null, "delegating-deftype") }) });
	/**
	 * Twelve classes, each importClass mapping its simple name in the current namespace.
	 */
	public static final Class[] const__5 = { IPersistentMap.class, IPersistentCollection.class,
			IPersistentVector.class, IEditableCollection.class, ITransientMap.class, ITransientVector.class,
			IObj.class, IFn.class, MapEquivalence.class, Reversible.class, MapEntry.class, Map.class };

	public Object invoke() {
		// Whatever the ns form loads must resolve classes through this namespace's own loader.
		Var.pushThreadBindings(RT.map(Compiler.LOADER, getClass().getClassLoader()));
		try {
			((IFn) const__0.getRawRoot()).invoke(const__1);
			((IFn) const__2.getRawRoot()).invoke(const__3, const__4);
			// Imports come after the uses, still inside the loader binding; each simple name is
			// distinct, so their order does not matter.
			for (Class c : const__5) {
				((Namespace) RT.CURRENT_NS.deref()).importClass(c);
			}
			// The ns form evaluates to nil.
			return null;
		} finally {
			Var.popThreadBindings();
		}
	}
}
