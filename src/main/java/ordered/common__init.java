/*
 * Static initializer that builds the runtime state of the ordered.common namespace when the class
 * is loaded. __init0 first fills the const__ fields with vars, keywords, symbols and metadata
 * maps. load then reads those fields to switch into the namespace, define the change! macro and
 * set up the Compactable protocol var with its single compact method. load runs inside bindings
 * pushed by Compiler.pushNSandLoader and popped in a finally block. Any failure in either step is
 * rethrown as it is, which makes initialization of the class fail.
 */
package ordered;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

public class common__init {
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
	public static Var const__10;
	public static Var const__11;
	public static Keyword const__12;
	public static Var const__13;
	public static ISeq const__14;
	public static Var const__15;
	public static Var const__16;
	public static Keyword const__17;
	public static AFn const__18;
	public static Keyword const__19;
	public static Object const__20;
	public static AFn const__21;
	public static Keyword const__22;
	public static AFn const__23;
	public static Keyword const__24;
	public static Keyword const__25;
	public static Keyword const__26;
	public static AFn const__27;
	public static Keyword const__28;
	public static Var const__29;
	public static Var const__30;
	public static Var const__31;
	public static AFn const__32;
	public static AFn const__33;
	public static Keyword const__34;
	public static Var const__35;
	public static AFn const__36;

	static {
		try {
			// This must run first, because load dereferences the const__ fields and would meet
			// nulls otherwise.
			__init0();
			// Pushes thread bindings for the namespace and for this class's own loader; the
			// finally below pops them, so they are removed even when load throws.
			clojure.lang.Compiler.pushNSandLoader(Class.forName("ordered.common__init").getClassLoader());
			try {
				load();
			} finally {
				Var.popThreadBindings();
			}
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	/**
	 * Each step relies on earlier ones: the compact var is interned in *ns*, which the in-ns call
	 * at the start has just switched to ordered.common.
	 */
	public static void load() {
		// (in-ns 'ordered.common)
		((IFn) const__0.getRawRoot()).invoke(const__1);
		new common$loading__4784__auto__().invoke();

		// change! macro
		Var changeBang = const__2;
		changeBang.setMeta((IPersistentMap) const__8);
		changeBang.bindRoot(new common$change_BANG_());
		// Marks the var as a macro so the compiler expands calls to change! instead of calling the
		// bound function at run time.
		const__2.setMacro();

		// Compactable protocol
		new common$fn__135().invoke();
		((IFn) const__9.getRawRoot()).invoke(const__10, const__11.getRawRoot(), const__12, null);
		// After this call, alter-var-root merges into the protocol var's root a map built by
		// assoc. That map holds const__21 (:on symbol and :on-interface class) plus :sigs
		// const__23, :var, :method-map {:compact :compact} and :method-builders. The single
		// :method-builders key is a var interned as compact, with metadata const__33 merged with
		// {:protocol Compactable}, and its value is fn__138. -reset-methods is then given the
		// updated root, so it sees the new builders.
		const__13.invoke(const__10, const__14);
		((IFn) const__15.getRawRoot()).invoke(const__10, const__16.getRawRoot(),
				((IFn) const__11.getRawRoot()).invoke(const__21, const__22, const__23, const__24, const__10, const__25,
						const__27, const__28,
						RT.map(new Object[] {
								((IFn) const__29.getRawRoot()).invoke(const__30.get(),
										((IFn) const__31.getRawRoot()).invoke(const__32,
												((IFn) const__16.getRawRoot()).invoke(const__33,
														RT.map(new Object[] { const__34, const__10 })))),
								new common$fn__138() })));

		// recopy all method builders
		((IFn) const__35.getRawRoot()).invoke(const__10.getRawRoot());
	}

	/**
	 * Each var is created or looked up with RT.var, and the literal keywords, symbols and metadata
	 * maps are built once here; the 3 stored in const__5 equals the :line value in const__8.
	 */
	public static void __init0() {
		try {
			const__0 = RT.var("clojure.core", "in-ns");
			const__1 = Symbol.intern(null, "ordered.common");
			const__2 = RT.var("ordered.common", "change!");
			const__3 = RT.keyword(null, "file");
			const__4 = RT.keyword(null, "line");
			const__5 = 3;
			const__6 = RT.keyword(null, "arglists");
			const__7 = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] {
					Symbol.intern(null, "field"), Symbol.intern(null, "f"), Symbol.intern(null, "&"),
					Symbol.intern(null, "args") }) }));
			const__8 = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
					PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] {
							Symbol.intern(null, "field"), Symbol.intern(null, "f"), Symbol.intern(null, "&"),
							Symbol.intern(null, "args") }) })),
					RT.keyword(null, "line"), 3, RT.keyword(null, "file"), "ordered/common.clj" });
			const__9 = RT.var("clojure.core", "alter-meta!");
			const__10 = RT.var("ordered.common", "Compactable");
			const__11 = RT.var("clojure.core", "assoc");
			const__12 = RT.keyword(null, "doc");
			const__13 = RT.var("clojure.core", "assert-same-protocol");
			const__14 = (ISeq) PersistentList.create(Arrays.asList(new Object[] {
					((IObj) Symbol.intern(null, "compact")).withMeta((IPersistentMap) RT.map(new Object[] {
							RT.keyword(null, "arglists"),
							PersistentList.create(Arrays.asList(
									new Object[] { RT.vector(new Object[] { Symbol.intern(null, "this") }) })),
							RT.keyword(null, "doc"), null })) }));
			const__15 = RT.var("clojure.core", "alter-var-root");
			const__16 = RT.var("clojure.core", "merge");
			const__17 = RT.keyword(null, "on");
			const__18 = Symbol.intern(null, "ordered.common.Compactable");
			const__19 = RT.keyword(null, "on-interface");
			// Class.forName needs the Compactable interface to be loadable now; if it is not, the
			// exception aborts initialization of this class.
			const__20 = Class.forName("ordered.common.Compactable");
			const__21 = (AFn) RT.map(new Object[] { RT.keyword(null, "on"),
					Symbol.intern(null, "ordered.common.Compactable"), RT.keyword(null, "on-interface"),
					Class.forName("ordered.common.Compactable") });
			const__22 = RT.keyword(null, "sigs");
			const__23 = (AFn) RT.map(new Object[] { RT.keyword(null, "compact"),
					RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
							PersistentList.create(Arrays.asList(
									new Object[] { RT.vector(new Object[] { Symbol.intern(null, "this") }) })),
							RT.keyword(null, "name"),
							((IObj) Symbol.intern(null, "compact")).withMeta((IPersistentMap) RT.map(new Object[] {
									RT.keyword(null, "arglists"),
									PersistentList.create(Arrays.asList(new Object[] {
											RT.vector(new Object[] { Symbol.intern(null, "this") }) })),
									RT.keyword(null, "doc"), null })) }) });
			const__24 = RT.keyword(null, "var");
			const__25 = RT.keyword(null, "method-map");
			const__26 = RT.keyword(null, "compact");
			// Maps each protocol method keyword to itself; compact is the only method listed.
			const__27 = (AFn) RT.map(new Object[] { RT.keyword(null, "compact"), RT.keyword(null, "compact") });
			const__28 = RT.keyword(null, "method-builders");
			const__29 = RT.var("clojure.core", "intern");
			// *ns* is only dereferenced inside load, after in-ns has run, so the value it yields
			// there is the ordered.common namespace.
			const__30 = RT.var("clojure.core", "*ns*");
			const__31 = RT.var("clojure.core", "with-meta");
			const__32 = (AFn) ((IObj) Symbol.intern(null, "compact")).withMeta((IPersistentMap) RT.map(new Object[] {
					RT.keyword(null, "arglists"),
					PersistentList.create(
							Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "this") }) })),
					RT.keyword(null, "doc"), null }));
			const__33 = (AFn) RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"),
					PersistentList.create(
							Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "this") }) })),
					RT.keyword(null, "name"),
					((IObj) Symbol.intern(null, "compact")).withMeta((IPersistentMap) RT.map(new Object[] {
							RT.keyword(null, "arglists"),
							PersistentList.create(Arrays.asList(
									new Object[] { RT.vector(new Object[] { Symbol.intern(null, "this") }) })),
							RT.keyword(null, "doc"), null })) });
			const__34 = RT.keyword(null, "protocol");
			const__35 = RT.var("clojure.core", "-reset-methods");
			const__36 = Symbol.intern(null, "Compactable");
		} catch (Throwable e) {
			throw rethrow$(e);
		}
	}

	// Rethrows any throwable without wrapping it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// Because T is erased, this cast checks nothing and the original throwable propagates
		// unchanged. T is inferred as RuntimeException, so callers need declare no checked
		// exception. The RuntimeException result type lets callers write throw rethrow$(e), which
		// tells the compiler that the catch block ends there.
		throw (T) thrown;
	}
}
