/*
 * Builds the language picker list and marks the entry that matches the saved AppConfig.language as
 * selected.
 */
package com.lorvoza.lang.movie.model

import androidx.lifecycle.MutableLiveData
import com.lorvoza.lang.movie.utils.AppConfig
import com.lorvoza.lang.frame.BaseViewModel
import com.lorvoza.lang.movie.bean.LanguageBean
import java.util.ArrayList

class LanguageViewModel : BaseViewModel() {
    var languageList = MutableLiveData<ArrayList<LanguageBean>>(ArrayList())

    fun moreLanguageList(){
        val tempList = ArrayList<LanguageBean>()
        tempList.addAll(LanguageType.getLanguageList())
        // filter builds a new list that holds the same LanguageBean objects as the companion
        // table, so isSelected is set on those shared entries.
        tempList.forEach {
            it.isSelected = it.languageType == LanguageType.fromCode(AppConfig.language)
        }
        languageList.value = tempList
    }
}
