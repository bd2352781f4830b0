/*
 * Hands one result of type T to a single callback method.
 */
package com.lorvoza.lang.movie.api;

public interface Callback<T> {
    void onResult(T result);
}
