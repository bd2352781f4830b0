/*
 * Final class with no members; it declares nothing that can be called or read.
 */
package com.lorvoza.lang.frame.adapter;

public final class MutableAdapterKt {
}
