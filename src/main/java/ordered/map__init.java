/*
 * Static initializer that sets up the ordered.map namespace when the class loads. __init0 fills
 * the const__ fields, then load runs inside namespace and class-loader bindings pushed by
 * Compiler.pushNSandLoader and popped in a finally block. load switches to the namespace and binds
 * entry, empty-ordered-map, ordered-map and transient-ordered-map, giving each var metadata with
 * line and file before its root is set. transient-ordered-map receives metadata early but gets its
 * root from this load only at the end. Failures are rethrown unchanged through rethrow$.
 */
package ordered;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

import ordered.map.OrderedMap;

public class map__init {
	public static Var const__0;
	public static AFn const__1;
	public static Var const__2;
	public static Keyword const__3;
	public static Keyword const__4;
	public static Object const__5;
	public static Keyword const__6;
	public static Object const__7;
	public static AFn const__8;
	public static Var const__9;
	public static Object const__10;
	public static Keyword const__11;
	public static AFn const__12;
	public static Var const__13;
	public static Object const__14;
	public static Keyword const__15;
	public static Object const__16;
	public static Keyword const__17;
	public static AFn const__18;
	public static Var const__19;
	public static Var const__20;
	public static Object const__21;
	public static Object const__22;
	public static AFn const__23;
	public static Object const__24;
	public static Object const__25;
	public static AFn const__26;

	static {
		try {
			// This must come first, because load reads the const__ fields.
			__init0();
			clojure.lang.Compiler.pushNSandLoader(Class.forName("ordered.map__init").getClassLoader());
			try {
				load();
			} finally {
				// Popping in finally removes the pushed bindings even when load throws.
				Var.popThreadBindings();
			}
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	public static void load() {
		((IFn) const__0.getRawRoot()).invoke(const__1);

		new map$loading__4784__auto__().invoke();

		Var entryVar = const__2;
		entryVar.setMeta((IPersistentMap) const__8);
		entryVar.bindRoot(new map$entry());

		// transient-ordered-map is only declared here, defined further below
		const__9.setMeta((IPersistentMap) const__12);

		// Runs a generated function whose result is discarded. At this point transient-ordered-map
		// has metadata but no root from this load.
		new map$fn__224().invoke();

		Var emptyOrderedMapVar = const__13;
		// const__18 marks the var private and tags it with the OrderedMap class, so compiled
		// callers can treat its value as an OrderedMap without reflection.
		emptyOrderedMapVar.setMeta((IPersistentMap) const__18);

		// The root is clojure.core/empty applied to an OrderedMap built with two null arguments;
		// the result is computed once, when the class loads.
		emptyOrderedMapVar.bindRoot(((IFn) const__19.getRawRoot()).invoke(new OrderedMap(null, null)));

		Var orderedMapVar = const__20;
		orderedMapVar.setMeta((IPersistentMap) const__23);
		// The arglists in const__23 list three arities: no arguments, [coll], and [k v & more].
		orderedMapVar.bindRoot(new map$ordered_map());

		new map$fn__243().invoke();

		Var transientOrderedMapVar = const__9;
		transientOrderedMapVar.setMeta((IPersistentMap) const__26);
		transientOrderedMapVar.bindRoot(new map$transient_ordered_map());
	}

	/**
	 * The integers stored here (20, 23, 118, 121, 166) equal the :line values in the matching
	 * metadata maps.
	 */
	public static void __init0() {
		try {
			const__0 = RT.var("clojure.core", "in-ns");
			const__1 = Symbol.intern(null, "ordered.map");
			const__2 = RT.var("ordered.map", "entry");
			const__3 = RT.keyword(null, "file");
			const__4 = RT.keyword(null, "line");
			const__5 = 20;
			const__6 = RT.keyword(null, "arglists");
			const__7 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(
					new Object[] { Symbol.intern(null, "k"), Symbol.intern(null, "v"), Symbol.intern(null, "i") }) }));
			const__8 = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
					PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] {
							Symbol.intern(null, "k"), Symbol.intern(null, "v"), Symbol.intern(null, "i") }) })),
					RT.keyword(null, "line"), 20, RT.keyword(null, "file"), "ordered/map.clj" });
			const__9 = RT.var("ordered.map", "transient-ordered-map");
			const__10 = 23;
			const__11 = RT.keyword(null, "declared");
			const__12 = (AFn) RT.map(new Object[] { RT.keyword(null, "declared"), Boolean.TRUE,
					RT.keyword(null, "line"), 23, RT.keyword(null, "file"), "ordered/map.clj" });
			const__13 = RT.var("ordered.map", "empty-ordered-map");
			const__14 = 118;
			const__15 = RT.keyword(null, "tag");
			// Loading the OrderedMap class here must succeed before load runs, because load
			// constructs an instance of it.
			const__16 = Class.forName("ordered.map.OrderedMap");
			const__17 = RT.keyword(null, "private");
			const__18 = (AFn) RT.map(new Object[] { RT.keyword(null, "private"), Boolean.TRUE,
					RT.keyword(null, "line"), 118, RT.keyword(null, "file"), "ordered/map.clj",
					RT.keyword(null, "tag"), Class.forName("ordered.map.OrderedMap") });
			const__19 = RT.var("clojure.core", "empty");
			const__20 = RT.var("ordered.map", "ordered-map");
			const__21 = 121;
			const__22 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[0]),
					RT.vector(new Object[] { Symbol.intern(null, "coll") }),
					RT.vector(new Object[] { Symbol.intern(null, "k"), Symbol.intern(null, "v"),
							Symbol.intern(null, "&"), Symbol.intern(null, "more") }) }));
			const__23 = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
					PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[0]),
							RT.vector(new Object[] { Symbol.intern(null, "coll") }),
							RT.vector(new Object[] { Symbol.intern(null, "k"), Symbol.intern(null, "v"),
									Symbol.intern(null, "&"), Symbol.intern(null, "more") }) })),
					RT.keyword(null, "line"), 121, RT.keyword(null, "file"), "ordered/map.clj" });
			const__24 = 166;
			const__25 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] {
					((IObj) Symbol.intern(null, "om")).withMeta((IPersistentMap) RT.map(
							new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "OrderedMap") })) }) }));
			const__26 = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
					PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] {
							((IObj) Symbol.intern(null, "om")).withMeta((IPersistentMap) RT.map(
									new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "OrderedMap") })) }) })),
					RT.keyword(null, "line"), 166, RT.keyword(null, "file"), "ordered/map.clj" });
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	// Rethrows any throwable without wrapping it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T erases to Throwable, so this cast never fails and any throwable, checked or not,
		// propagates unchanged.
		throw (T) thrown;
	}

}
