/*
 * Loads the data behind the home tab screen. Recommended search titles go into one reused list.
 * Home sections are kept only for types 1 to 3, and each section's tabs are reordered before the
 * list is posted. homeListIsEmpty records whether the last section load produced nothing.
 */
package com.lorvoza.lang.movie.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import api.ProviderHolder
import com.lorvoza.lang.movie.bean.HomeSectionBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeTabViewModel : ReportViewModel() {
    val mSectionList: MutableLiveData<ArrayList<HomeSectionBean>> = MutableLiveData()
    var homeListIsEmpty = false

    val searchTabListLiveData = MutableLiveData<ArrayList<String>>(arrayListOf())
    val searchTabList = arrayListOf<String>()

    fun getRecommendSearchList() {
        makeCall {
            onRequest {
                ProviderHolder.getProvider().getSearchRecommend()
            }
            onSuccess {
                // searchTabList is cleared and refilled with the titles, so each call replaces
                // entries from earlier calls. The LiveData is given that same list object.
                it?.compilationsTitleList?.let { recommonList ->
                    searchTabList.clear()
                    searchTabList.addAll(recommonList)
                    searchTabListLiveData.value = searchTabList
                }
            }
        }
    }

    // 获取 首页Tab信息
    fun getTabList() {
        // The call runs in a new IO-dispatcher scope that is not tied to the ViewModel. That is
        // why the section results go out with postValue instead of being set through value.
        CoroutineScope(Dispatchers.IO).launch {
            makeCall {
                onRequest {
                    ProviderHolder.getProvider().getHomeSections()
                }
                onSuccess { list ->
                    // keep only section types 1, 2 and 3
                    val listTemp = list?.filter {
                        it.sectionType == 1
                                || it.sectionType == 2
                                || it.sectionType == 3
                    }?.toCollection(arrayListOf()) ?: arrayListOf()
                    // A null response, or one with no section of types 1 to 3, counts as empty.
                    homeListIsEmpty = listTemp.isEmpty()
                    listTemp.forEach { section ->
                        section.homeSectionTabDTOS.run {
                            // tab of type 1 goes first, the infinity tab goes last
                            val firstOrNull = firstOrNull { it.type == 1 }
                            firstOrNull?.let { recommend ->
                                this.remove(recommend)
                                this.add(0, recommend)
                            }
                            // For example, tabs [A, B(type 1), C(infinity)] become [B, A, C]. Only
                            // the first match of each kind is moved, and a tab that is both type 1
                            // and infinity ends up last.
                            val firstOrNull1 =
                                firstOrNull { it.isInfinityType }
                            firstOrNull1?.let { infinity ->
                                this.remove(infinity)
                                this.add(infinity)
                            }
                        }
                    }
                    mSectionList.postValue(listTemp)
                }
                onError {
                    // On failure the flag is set and an empty list is posted, so observers still
                    // receive an update.
                    homeListIsEmpty = true
                    mSectionList.postValue(arrayListOf())
                    Log.d("", "getHomeTabList: ")
                }
            }
        }
    }
}
