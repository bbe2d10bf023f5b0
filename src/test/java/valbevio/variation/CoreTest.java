/*
 * Runs the valbevio.variation.core entry point through clojure.main for three argument lists and
 * compares each printed output.
 */
package valbevio.variation;

import static org.junit.Assert.assertEquals;

import clojure.lang.RT;

import org.junit.Test;

public class CoreTest {
    @Test
    public void startPrintsTheOrderedMapOfItsArguments() {
        // Expects a repeated key to keep its first position but take its last value, so b shows 3,
        // and a trailing key without a value to map to nil.
        assertEquals("(\"{b 3, a 1}\\n\" \"{}\\n\" \"{a 1, b nil}\\n\")",
                RT.var("clojure.core", "load-string").invoke("""
                (require 'clojure.main)
                (pr-str (for [args [["b" "2" "a" "1" "b" "3"] [] ["a" "1" "b"]]]
                          (with-out-str (apply clojure.main/main "-m" "valbevio.variation.core" args))))"""));
    }
}
