/*
 * A single-method test on a value, true when it passes.
 */
package com.zalrovo.jcommandlib.api.util;

public interface Predicate<T> {

    boolean test(T t);

}
