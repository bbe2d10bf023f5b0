/*
 * Runs ordered-map scenarios through load-string and compares their printed results, covering
 * order, equality, hashing, lookups, compaction and transients.
 */
package ordered;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;

import org.junit.Test;

public class MapTest {
	static Object eval(String code) {
		return RT.var("clojure.core", "load-string").invoke(
				"(ns ordered.map-test (:use [ordered.map :only [ordered-map]] [ordered.common :only [compact]]))" + code);
	}

	@Test
	public void keepsKeysInTheOrderFirstAdded() {
		// :b 2 then :a 1 gives order b, a; assoc appends :c at index 2 and updates :b in place to
		// 20; dissoc :a leaves a hole at 1, so seq is :b then :c and rseq reverses it. Equality
		// holds both ways with a hash-map, and the hashes match.
		assertEquals("[\"{:b 20, :c 3}\" true true false true ([:c 3] [:b 20]) (20 3)]", eval("""
				(let [m (-> (ordered-map :b 2 :a 1) (assoc :c 3 :b 20) (dissoc :a))]
				  (pr-str [(pr-str m) (= m {:b 20 :c 3}) (= {:b 20 :c 3} m) (= m {:b 20 :c 4})
				           (= (hash m) (hash {:b 20 :c 3})) (rseq m) (vals m)]))"""));
	}

	@Test
	public void lookupsConjAndUnchangedMaps() {
		// merge keeps :z first; dissoc of an absent key and assoc of an equal value return the
		// same map, while a new value makes a new one.
		assertEquals("[{:z 1, :a 2} 1 :nf nil true true false]", eval("""
				(let [m (ordered-map :a 1)]
				  (pr-str [(merge (ordered-map :z 1) {:a 2}) (m :a) (get (ordered-map) :x :nf) (seq (ordered-map))
				           (identical? m (dissoc m :x)) (identical? m (assoc m :a 1)) (identical? m (assoc m :a 2))]))"""));
		// A three-element vector is rejected by the transient's conj.
		assertEquals("Vector arg to map conj must be a pair",
				eval("(try (conj (ordered-map) [:a 1 2]) (catch IllegalArgumentException e (.getMessage e)))"));
	}

	@Test
	public void compactRenumbersSoAssocUpdatesInPlace() {
		// After dissoc :b leaves a hole, compact rebuilds with :c at index 1, so assoc :c 30
		// replaces it in place and :d is appended.
		assertEquals("{:a 1, :c 30, :d 4}",
				eval("(pr-str (-> (ordered-map :a 1 :b 2 :c 3) (dissoc :b) compact (assoc :c 30 :d 4)))"));
	}

	@Test
	public void transientOrderedMaps() {
		// :a keeps its first place though assoc'ed again last; in the collection form the repeated
		// :b keeps its first position with the last value 3.
		assertEquals("[{:a 10, :c 3} {:b 3, :a 2} 1 :d 1]", eval("""
				(let [t (transient (ordered-map :a 1))]
				  (pr-str [(persistent! (-> (transient (ordered-map :a 1 :b 2)) (assoc! :c 3) (assoc! :a 10)
				                            (dissoc! :b) (dissoc! :zz)))
				           (ordered-map [[:b 1] [:a 2] [:b 3]]) (get t :a) (get t :x :d) (count t)]))"""));
	}

	@Test
	public void transientAssocOfPresentKeyShowsInSeqAndGet() {
		// Updating a present key through a transient must change both its seq slot and its lookup
		// value.
		assertEquals("[([:a 10] [:b 2]) 10]", eval("""
				(let [m (persistent! (assoc! (transient (ordered-map :a 1 :b 2)) :a 10))]
				  (pr-str [(seq m) (get m :a)]))"""));
	}
}
