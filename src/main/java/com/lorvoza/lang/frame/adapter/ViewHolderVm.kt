/*
 * Wraps a factory that builds a BaseVH for a given parent, calling it again on each getVh.
 */
package com.lorvoza.lang.frame.adapter

import android.view.ViewGroup

class ViewHolderVm<T> {
    private val vh: (ViewGroup) -> BaseVH<T>

    constructor(vh: (ViewGroup) -> BaseVH<T>) {
        this.vh = vh
    }

    fun getVh(parent: ViewGroup): BaseVH<T> {
        return vh(parent)
    }
}
