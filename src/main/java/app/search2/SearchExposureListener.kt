/*
 * Reports an analytics exposure event for each search result the first time it scrolls into view.
 * On every scroll callback it reads the visible position range from a LinearLayoutManager and
 * looks each position up in the activity's view model result list. It checks each result's fake id
 * against the activity's searchList of ids already reported. For an unseen result it reports the
 * action with its 1-based position and the current search text, then records the fake id. Both
 * lists live on the activity, so deduplication lasts as long as the activity keeps searchList.
 */
package app.search2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.e_2
import com.lorvoza.lang.movie.bean.ActionType
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.PageName
import com.lorvoza.lang.movie.bean.SearchResultBean
import com.lorvoza.lang.movie.ui.search.SearchActivity

class SearchExposureListener(private val activity: SearchActivity) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        
        // With any other layout manager nothing is reported.
        if (recyclerView.layoutManager is LinearLayoutManager) {
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            
            val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

            e_2.a("SearchVideoExposure","滑动$firstVisibleItem,$lastVisibleItem")
            if(firstVisibleItem<=lastVisibleItem){
                // Each visible result is reported only once, keyed by its fake id
                for (i in firstVisibleItem..lastVisibleItem) {
                    // When no item is visible, both positions are RecyclerView.NO_POSITION (-1),
                    // so the loop runs once with i = -1 and this bounds check skips it.
                    if(i>=0&&i<activity.viewModel.resultList.size){
                        val bean = (activity.viewModel.resultList[i] as SearchResultBean)
                        val searchList = activity.searchList
                        if(!searchList.contains((bean?:null)?.fakeId)){
                            // Reporting comes before the id is recorded, so a result that scrolls
                            // out and back in is not reported again.
                            activity.viewModel.reportAnalytics(
                                AnalyticsBean(
                                    ActionType.SHOUYE_DUANJU_BAOGUANG_104.number,
                                    compilationsId =bean.compilationsId.toString(),
                                    pageName = PageName.SEARCH_PAGE.value,
                                    positionId = i+1,
                                    searchKey = activity.viewBinding.etSearch.getText().toString()
                                )
                            )
                            // Recording the fake id here is what stops a second report for the
                            // same result on later scrolls.
                            searchList.add((bean?:null)?.fakeId)
                        }
                    }
                    if(i==lastVisibleItem){
                        break
                    }
                }

            }

        }
    }
}
