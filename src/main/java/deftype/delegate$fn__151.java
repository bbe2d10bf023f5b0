/*
 * Defines, at namespace load, the var deftype.delegate/delegating-deftype as a macro whose
 * expansion is a clojure.core/deftype form. invoke first attaches the arglists and doc metadata,
 * then binds the root to the macro function, then marks the var a macro. The macro function builds
 * forwarding methods per interface from delegate-map, files the caller's own deftype-args under
 * their interface symbols, and lays every interface out after the type name and fields. forward
 * turns one method signature into a body that calls the same method on the tagged field.
 */
package deftype;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IMapEntry;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The namespace's one top-level form: defines the macro deftype.delegate/delegating-deftype.
 */
public final class delegate$fn__151 extends AFunction {
    /**
     * RT.var interns this var in deftype.delegate if it does not exist yet, so it is present
     * before the root is bound.
     */
    public static final Var const__0 = RT.var("deftype.delegate", "delegating-deftype");
    /**
     * Set on the var before binding: arglists and doc are what doc and tooling show for the macro,
     * alongside its source file and position.
     */
    public static final AFn const__1 = (AFn) RT.map(new Object[] { RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] {
                    Symbol.intern(null, "cname"),
                    RT.vector(new Object[] { Symbol.intern(null, "&"), Symbol.intern(null, "fields") }),
                    Symbol.intern(null, "delegate-map"), Symbol.intern(null, "&"),
                    Symbol.intern(null, "deftype-args") }) })),
            RT.keyword(null, "doc"),
            "Like deftype, but also forwards the methods that delegate-map lists under each field's\n"
                    + "  interfaces to that field: {field {Interface [(method [args*])*]}}.",
            RT.keyword(null, "line"), 3, RT.keyword(null, "file"), "deftype/delegate.clj" });

    public Object invoke() {
        // setMacro comes after the root is bound, as defmacro does.
        const__0.setMeta((IPersistentMap) const__1);
        // A new macro function instance becomes the root, so reloading the namespace replaces any
        // earlier one.
        const__0.bindRoot(new delegating_deftype__153());
        const__0.setMacro();
        // The form's value is the var itself, as a def form's is.
        return const__0;
    }

    /**
     * The macro's function: &form and &env come before cname, fields, delegate-map and the
     * deftype-args.
     */
    public static final class delegating_deftype__153 extends RestFn {
        /**
         * Fully qualified, so the expansion means clojure.core's deftype whatever the calling
         * namespace refers.
         */
        public static final AFn const__0 = Symbol.intern("clojure.core", "deftype");
        /**
         * :tag is the metadata key the compiler reads as a symbol's type hint.
         */
        public static final Keyword const__1 = RT.keyword(null, "tag");
        /**
         * The instance parameter that deftype method vectors must name first, added to each
         * forwarded method.
         */
        public static final AFn const__2 = Symbol.intern(null, "this");
        /**
         * The dot special form, emitted to make the forwarded interop call.
         */
        public static final AFn const__3 = Symbol.intern(null, ".");

        /**
         * Five fixed parameters up to delegate-map; everything after them is gathered into
         * deftypeArgs, and the RT.seq loop treats none as empty.
         */
        public int getRequiredArity() {
            return 5;
        }

        public Object doInvoke(Object form, Object env, Object cname, Object fields, Object delegateMap,
                Object deftypeArgs) {
            // deftype takes each interface once, so specs are gathered per interface, in the
            // order the interfaces are first named.
            Map<Object, List<Object>> specs = new LinkedHashMap<Object, List<Object>>();
            // A nil or empty delegate-map yields no forwards, and the expansion then holds only
            // the caller's own methods.
            for (ISeq fs = RT.seq(delegateMap); fs != null; fs = fs.next()) {
                IMapEntry field = (IMapEntry) fs.first();
                // Each field's value maps interface symbols to vectors of method signatures.
                for (ISeq is = RT.seq(field.val()); is != null; is = is.next()) {
                    IMapEntry iface = (IMapEntry) is.first();
                    // The tag lets each forwarded call compile without reflection.
                    Object target = ((IObj) field.key()).withMeta((IPersistentMap) RT.map(const__1, iface.key()));
                    // Two fields that delegate the same interface share one list, so the first
                    // field's forwards come first.
                    List<Object> methods = specs.computeIfAbsent(iface.key(), k -> new ArrayList<Object>());
                    for (ISeq ms = RT.seq(iface.val()); ms != null; ms = ms.next()) {
                        // Each element is a signature such as (get [i]), turned into an ISeq for
                        // forward.
                        methods.add(forward(target, RT.seq(ms.first())));
                    }
                }
            }
            Object iface = null;
            for (ISeq s = RT.seq(deftypeArgs); s != null; s = s.next()) {
                // A symbol opens an interface; any other form is a method of the last one opened,
                // so deftype-args are expected to start with a symbol.
                if (s.first() instanceof Symbol) {
                    iface = s.first();
                    // An interface already filled from delegate-map reuses its list, so the
                    // caller's methods follow the forwards under one mention.
                    specs.computeIfAbsent(iface, k -> new ArrayList<Object>());
                } else {
                    specs.get(iface).add(s.first());
                }
            }
            // cname and fields are passed on unchanged; the fields vector may carry its own hints.
            List<Object> expansion = new ArrayList<Object>(Arrays.asList(const__0, cname, fields));
            for (Map.Entry<Object, List<Object>> e : specs.entrySet()) {
                expansion.add(e.getKey());
                expansion.addAll(e.getValue());
            }
            // The expansion is a list so the compiler treats it as a call to deftype.
            return PersistentList.create(expansion);
        }

        /**
         * (m [a b]) becomes (m [this a b] (. target (m a b))); the arguments pass on untouched.
         */
        static Object forward(Object target, ISeq spec) {
            // Example: target xs tagged java.util.List and spec (get [i]) give (get [this i] (. xs
            // (get i))); (size []) has nil args and gives (size [this] (. xs (size))).
            Object name = spec.first();
            ISeq args = RT.seq(RT.second(spec));
            return RT.list(name, PersistentVector.create(RT.cons(const__2, args)),
                    RT.list(const__3, target, RT.listStar(name, args)));
        }
    }
}
