package com.lorvoza.lang.movie.base

import androidx.viewbinding.ViewBinding
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.frame.fragment.BaseTVMFragment

/**
 * The app's fragments: a view binding and a view model, as [BaseActivity] is for activities.
 */
abstract class BaseFragment<T : ViewBinding, VM : BaseViewModel> : BaseTVMFragment<T, VM>() {

    /** Shows or hides the page's "not available in your region" notice; the main tabs have one. */
    open fun showIpUnable(show: Boolean) {
    }
}
