package com.lorvoza.lang.frame.adapter

import androidx.viewbinding.ViewBinding

/**
 * A holder over a view binding; M is the type of the item it is bound to.
 */
abstract class BaseBindingVH<M, VB : ViewBinding>(val binding: VB) : BaseVH<M>(binding.root)
