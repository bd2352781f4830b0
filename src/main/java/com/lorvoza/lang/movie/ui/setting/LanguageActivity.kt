/*
 * Lists the languages the user can choose from. The view model loads the list, and each new value
 * of languageList is handed to a LanguageChangeHandler through a FunctionObserver. A page-view
 * event is reported every time the screen resumes. The RecyclerView adapter comes from
 * AdapterFactory and is built on first access.
 */
package com.lorvoza.lang.movie.ui.setting

import app.adapter.LanguageListAdapter
import app.attribution.ReportManager
import app.ui.setting.FunctionObserver
import app.ui.setting.LanguageChangeHandler
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.databinding.LanguageActivityBinding
import com.lorvoza.lang.movie.model.LanguageViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import movie.callbacks.AdapterFactory

@Route(path = "/app/setting/LanguageActivity")
class LanguageActivity : BaseActivity<LanguageActivityBinding, LanguageViewModel>() {
    override fun getViewModelClass(): Class<LanguageViewModel> =
        LanguageViewModel::class.java

    /**
     * Created on first access by AdapterFactory.
     */
    val languageAdapter by lazy { AdapterFactory(this, 19).invoke() as LanguageListAdapter }

    override fun initView() {
        viewBinding.ivBackLeft.setOnClickListener { super.onBackPressedDispatcher.onBackPressed() }
        viewBinding.rvLanguage.layoutManager = LinearLayoutManager(this)
        viewBinding.rvLanguage.adapter = languageAdapter

    }

    override fun initData() {
        // This only starts the load; results arrive through languageList, which initObservable
        // observes.
        viewModel.moreLanguageList()
    }

    override fun initObservable() {
        super.initObservable()
        // The observer is registered with this activity as lifecycle owner, so its updates are
        // tied to the activity's lifecycle.
        viewModel.languageList.observe(this, FunctionObserver(LanguageChangeHandler(this, 0)))
    }

    override fun initViewBinding(): LanguageActivityBinding =
        LanguageActivityBinding.inflate(layoutInflater)

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on first open, so returning from another screen
        // reports another page view.
        ReportManager.uploadAnalytics(AnalyticsBean(
            action_type = ActionType.PAGEVIEW_116.number,
            pageName = PageName.MY_LANGUAGE.value))
    }
}
