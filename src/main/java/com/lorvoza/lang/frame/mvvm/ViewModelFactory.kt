package com.lorvoza.lang.frame.mvvm

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Makes the view models of an activity or fragment ([owner]); each has a constructor without
 * arguments. [defaultArgs] is the fragment's saved state, which they do not take.
 */
class ViewModelFactory(
    val owner: ViewModelStoreOwner,
    val defaultArgs: Bundle? = null
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor().newInstance()
}
