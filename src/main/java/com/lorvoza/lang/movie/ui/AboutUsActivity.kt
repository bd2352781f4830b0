/*
 * About screen reached through the ARouter path below, built from the ActivityAboutUsBinding
 * layout with MainModel as its view model. Its only work is in initView, which fills the version
 * text. The observer and data hooks add nothing beyond the base class.
 */
package com.lorvoza.lang.movie.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseActivity
import com.lorvoza.lang.movie.databinding.ActivityAboutUsBinding
import com.lorvoza.lang.movie.model.MainModel
import com.lorvoza.lang.utils.other.CommUtils

@Route(path = "/app/mine/AboutUsActivity")
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding, MainModel>() {

    override fun initObservable() {
        super.initObservable()

    }
    override fun initViewBinding() = ActivityAboutUsBinding.inflate(layoutInflater)

    override fun getViewModelClass(): Class<MainModel> = MainModel::class.java

    override fun initView() {
        // The version name is read from the installed app at runtime and inserted into the
        // current_version string resource.
        val str = CommUtils.getString(R.string.current_version,AppUtils.getAppVersionName())
        viewBinding.tvVersion.text = str
    }

    override fun initData() {

    }

}
