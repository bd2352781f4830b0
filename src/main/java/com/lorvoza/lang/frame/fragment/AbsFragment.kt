/*
 * Base fragment that gets its root view from the subclass's setContentView and passes it through
 * transformRootView before the framework uses it. While the view exists, its root is tagged with
 * this fragment. mActivity and mContext become readable only once onCreate has run.
 */
package com.lorvoza.lang.frame.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lorvoza.lang.frame.IBaseView
import com.lorvoza.lang.frame.R

abstract class AbsFragment : Fragment(), IBaseView {
    /**
     * Both lateinit fields are set in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mActivity: FragmentActivity
    lateinit var mContext: Context

    var pageExposureValue: Int? = null

    abstract fun setContentView(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * The default returns the view unchanged; override it to wrap or replace the inflated root.
     */
    open fun transformRootView(view: View): View {
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = requireActivity()
        mContext = requireActivity().applicationContext
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = setContentView(inflater, container)
        return transformRootView(rootView)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setTag(R.id.fragment_root_tag, this)
    }

    override fun popSelf() {
        parentFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        // The tag is cleared before super, so the destroyed view no longer references this
        // fragment.
        view?.setTag(R.id.fragment_root_tag, null)
        super.onDestroyView()
    }
}
