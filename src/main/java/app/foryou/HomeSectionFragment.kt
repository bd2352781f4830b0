/*
 * Shows one home section in a RecyclerView. A section adapter sits before a content adapter
 * through QuickAdapterHelper, laid out as a two-column staggered grid when layoutType is 4 and as
 * a three-span grid otherwise. initData starts the loads and adds a scroll listener to the layout
 * manager that initView set. startObserve binds the view-model LiveData to HomeSectionUpdater
 * callbacks. On resume the fragment sends analytics, fills the watch-history bar, merges
 * reservation changes and may reload reservation tabs; on pause it stops the banner and forgets
 * which series were reported.
 */
package app.foryou

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import app.adapter.HomeTabAdapter
import app.attribution.ReportManager
import app.attribution.VideoDetailCache2
import event.EventBus
import app.movie.listener.FunctionObserver
import api.ServiceProvider
import com.lorvoza.lang.movie.widget.LoadMoreScrollListener
import app.ui.click.ClickHandler
import app.imageload.DispatchRunnable
import app.ui2.ResourceUtils
import com.bumptech.glide.e_2
import com.lorvoza.lang.movie.R
import com.lorvoza.lang.movie.base.BaseFragment
import com.lorvoza.lang.movie.base.UserConfigs
import com.lorvoza.lang.movie.bean.AnalyticsBean
import com.lorvoza.lang.movie.bean.ContentList
import com.lorvoza.lang.movie.bean.HomeSectionBean
import com.lorvoza.lang.movie.bean.HomeTabListBean
import com.lorvoza.lang.movie.databinding.FragmentHomeBinding
import com.lorvoza.lang.movie.model.HomeViewModel
import com.lorvoza.lang.movie.widget.BetterRecyclerView
import java.util.Formatter
import java.util.Locale
import kotlin.jvm.internal.Ref

class HomeSectionFragment(val section: HomeSectionBean? = null, val layoutType: Int? = null): BaseFragment<FragmentHomeBinding, HomeViewModel>(){
	var pendingCount = 0
	var loopRunnable: Runnable? = null
	/**
	 * When reservationEnabled is set, onResume reloads reservation tabs; setting checkOpenStatus
	 * as well drops the opened-content check, so every reservation tab is reloaded.
	 */
	var reservationEnabled: Boolean = false
	var checkOpenStatus: Boolean = false
	lateinit var scrollListener: LoadMoreScrollListener
	/**
	 * Attached to the recycler view on each resume when not null.
	 */
	var attachHelper: HomeTabController? = null
	val throttleMs: Int = 200
	val loopDelayMs: Long = 1000L
	val handler: Handler = Handler(Looper.getMainLooper())
	var firstLoad: Boolean = true
	/**
	 * Saved through UserConfigs.saveHomeTabList on stop and destroy, but only for sections whose
	 * sectionType is 1.
	 */
	val homeTabMap: HashMap<Int, String> = hashMapOf<Int, String>()
	var page: Int = 1
	/**
	 * Holds the fakeIds already handled by reportStaggeredVisibility; it is cleared on pause, so
	 * the next resume reports visible series again.
	 */
	val reportedIds: ArrayList<String?> = arrayListOf<String?>()
	/**
	 * Both adapters are built lazily by HomeSectionProvider with a selector argument; the getters
	 * below cast the results to their adapter types.
	 */
	val sectionAdapterLazy = lazy(HomeSectionProvider(this, 0))
	val contentAdapterLazy = lazy(HomeSectionProvider(this, 1))
	init{
		lazy(ServiceProvider(17));
	}
	val sectionAdapter: HomeTabAdapter
		get() = sectionAdapterLazy.value as HomeTabAdapter;
	val contentAdapter: BaseQuickAdapter<Any, RecyclerView.ViewHolder>
		get() = contentAdapterLazy.value as BaseQuickAdapter<Any, RecyclerView.ViewHolder>;
	val recyclerView: BetterRecyclerView
		get() = viewBinding.recyclerView;
	override fun getViewBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentHomeBinding{
		return FragmentHomeBinding.inflate(inflater, group, false);
	}
	override fun getViewModelClass(): Class<HomeViewModel>{
		return HomeViewModel::class.java;
	}
	override fun initData(){
		var sectionData2 = section;
		if(sectionData2 != null){
			var tabList2 = sectionData2.homeSectionTabDTOS;
			if(tabList2 != null){
				var list = viewBinding.recyclerView;
				// Posting puts the tab setup on the main thread's queue instead of running it
				// inside initData.
				list.post(HomeTabsRunnable(this, tabList2, 1));

				// Tabs that are not infinity type are requested in one batch. Each infinity tab is
				// requested on its own, with a page size of showAmount, or DEFAULT_PAGE_SIZE when
				// showAmount is 0 or negative.
				var list2 = tabList2.filter { item -> !item.isInfinityType; };
				viewModel.getSectionContent(ArrayList(list2));
				var list3 = tabList2.filter { item -> item.isInfinityType; };
				for(item in list3){
					var size = if(item.showAmount > 0) item.showAmount else viewModel.DEFAULT_PAGE_SIZE;
					viewModel.getContentList(item.id, item, pageSize = size);
				}
			}
		}
		// The !! fails unless a layout manager was already set, as initView does;
		// HomeScrollListener gets that manager and a fresh BooleanRef.
		var layoutManager = viewBinding.recyclerView.layoutManager!!;
		var listener = HomeScrollListener(this, Ref.BooleanRef(), layoutManager);
		this.scrollListener = listener;
		viewBinding.recyclerView.addOnScrollListener(scrollListener);
	}
	override fun initView(view: View){
		var adapter: QuickAdapterHelper
		var manager: GridLayoutManager?
		if(layoutType != null && layoutType == 4){
			val manager4 = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
			viewBinding.recyclerView.layoutManager = manager4;
			adapter = QuickAdapterHelper.Builder(contentAdapter).setConfig(ConcatAdapter.Config.DEFAULT).build();
		}else{
			manager = GridLayoutManager(getActivity(), 3);
			viewBinding.recyclerView.layoutManager = manager;
			adapter = QuickAdapterHelper.Builder(contentAdapter).setConfig(ConcatAdapter.Config.DEFAULT).build();
			manager.spanSizeLookup = HomeSpanSizeLookup(this);
		}
		// addBeforeAdapter puts the section adapter ahead of the content adapter, so section rows
		// take the lowest positions in the concatenated list.
		adapter.addBeforeAdapter(sectionAdapter);
		viewBinding.recyclerView.addItemDecoration(StaggeredSpacingDecoration());
		viewBinding.recyclerView.setAdapter(adapter.adapter);
		// Up to 20 off-screen holders are cached and item animations are off; fixed size tells
		// RecyclerView that content changes do not resize the list itself.
		viewBinding.recyclerView.setItemViewCacheSize(20);
		viewBinding.recyclerView.setItemAnimator(null as RecyclerView.ItemAnimator?);
		viewBinding.recyclerView.setNestedScrollingEnabled(false);
		viewBinding.recyclerView.setHasFixedSize(true);
		// Reservation events are observed with the fragment as lifecycle owner, so delivery stops
		// once the fragment is destroyed.
		val reservationFlow = EventBus.get("RESERVATION_CHANGED");
		val reservationObserver = HomeSectionUpdater(this, 2);
		reservationFlow.observe(this, reservationObserver);
	}
	public override fun startObserve(){
		val bannerLiveData = viewModel.homeBannerListLiveData;
		val bannerObserver = HomeSectionUpdater(this, 3);
		bannerLiveData.observe(this, FunctionObserver(13, bannerObserver));
		val contentLiveData = viewModel.contentListLiveData;
		val contentObserver = HomeSectionUpdater(this, 4);
		contentLiveData.observe(this, FunctionObserver(13, contentObserver));
		var sectionLiveData = viewModel.sectionListLiveData;
		val sectionObserver = HomeSectionUpdater(this, 5);
		sectionLiveData.observe(this, FunctionObserver(13, sectionObserver));
		val loopLiveData = viewModel.loadLoopData;
		val loopObserver = HomeSectionUpdater(this, 0);
		loopLiveData.observe(this, FunctionObserver(13, loopObserver));
		val loopMoreLiveData = viewModel.loadLoopMore;
		val loopMoreObserver = HomeSectionUpdater(this, 1);
		loopMoreLiveData.observe(this, FunctionObserver(13, loopMoreObserver));
		return;
	}
	/**
	 * Sends one Series_Show event for each loop item at a completely visible staggered-grid
	 * position, once per fakeId until reportedIds is cleared. The per-span arrays are merged into
	 * one range, so first positions [2,3] and last positions [6,7] give a walk from 2 to 7. When
	 * nothing is completely visible, both ends are -1 and the single pass finds nothing at
	 * getOrNull(-1).
	 */
	fun reportStaggeredVisibility(layoutManager: RecyclerView.LayoutManager?){
		var layoutManager = layoutManager ?: return;
		if(layoutManager is StaggeredGridLayoutManager){
			var firstPositions = layoutManager.findFirstCompletelyVisibleItemPositions(null);
			val lastPositions = layoutManager.findLastCompletelyVisibleItemPositions(null);
			var firstIndex = firstPositions.minOrNull() ?: -1;
			var lastIndex = lastPositions.maxOrNull() ?: -1;
			e_2.a("ReportStaggeredGrid", "StaggeredGrid first:" + firstIndex + " last:" + lastIndex);
			if(firstIndex <= lastIndex){
				loop@ while(true){
					var loopList = viewModel.homeLoopList;
					val item = loopList.getOrNull(firstIndex);
					var content = item as ContentList?;
					// An item already reported is skipped; later positions in this pass are still reported.
					if(content != null && !reportedIds.contains(content.fakeId)){
						// pageList joins the loop bean id and tab name, so id 5 with tab Hot gives
						// 5_Hot; fixedLocation is the position being visited.
						val loopBean = viewModel.homeLoopBean;
						if(loopBean != null){
							val sectionName = section?.sectionName?:"";
							val pageInfo = "${loopBean.id}_${loopBean.tabName}";
							val resourceId = content.compilationsId.toString();
							val data = AnalyticsBean(
								resourceId = resourceId,
								sectionName = sectionName,
								pageList = pageInfo,
								fixedLocation = firstIndex,
                                eventType = "Series_Show"
							);
							ReportManager.uploadAnalytics(data);
						}
						// The fakeId is recorded even when homeLoopBean is null, so that item is
						// not sent again until the next pause clears the list.
						reportedIds.add(content.fakeId);
					}
					if(firstIndex != lastIndex){
						firstIndex = firstIndex + 1;
						continue@loop;
					}
					break;
				}
			}
		}
	}
	override fun onDestroy(){
		super.onDestroy();
        var section = this.section;
        if(section != null && section.sectionType == 1){
            UserConfigs.saveHomeTabList(homeTabMap);
        }
        sectionAdapter.setBannerPlaying(false);
        return;
	}
	override fun onPause(){
        super.onPause();
        sectionAdapter.setBannerPlaying(false);
        // Clearing the list here lets onResume report everything visible again.
        var list = reportedIds;
        list.clear();
        sectionAdapter.setAnalyticsEnabled(false);
    }
	override fun onResume(){
        super.onResume();
        sectionAdapter.setAnalyticsEnabled(true);
        reportStaggeredVisibility(viewBinding.recyclerView.layoutManager);
        sectionAdapter.setBannerPlaying(true);
		var analyticsName = section?.sectionName ?: "";
        ReportManager.uploadAnalytics(AnalyticsBean(sectionName = analyticsName, eventType = "Column_Show"));
        sectionAdapter.setAnalyticsEnabled(true);
        var history = UserConfigs.getHistoryData();
        val fakeId = history.fakeId;
        // The history bar is shown only when the saved history has a non-empty fakeId; otherwise
        // it is hidden.
        if(fakeId != null && !fakeId.isEmpty()){
            viewBinding.llWatchHistory.setVisibility(View.VISIBLE);
            val ivHistoryImg = viewBinding.ivHistoryImg;
            ivHistoryImg.post(DispatchRunnable(ivHistoryImg, history.coverImgUrl?:"", null, 0));
            viewBinding.tvTitle.setText(history.title);
            // Playback position as mm:ss, or hh:mm:ss once past an hour
            var timeText = "";
            // currentTime is in milliseconds. 3725000 gives 3725 s, which is 1 h 2 min 5 s and
            // shows as 01:02:05; 125000 shows as 02:05. A null or negative value leaves the time
            // empty.
            val currentTime = history.currentTime;
            if(currentTime != null){
                val millis = currentTime.toLong();
                if(millis >= 0L){
                    val totalSeconds = millis / 1000L;
                    val seconds = totalSeconds % 60L;
                    val minutes = totalSeconds / 60L % 60L;
                    val hours = totalSeconds / 3600L;
                    // The Formatter writes into the shared StringBuilder created with it, so the
                    // builder is emptied first; otherwise each call would append to the previous
                    // text.
                    if(e_2.c == null){
                        e_2.d = StringBuilder();
                        e_2.c = Formatter(e_2.d, Locale.US);
                    }
                    e_2.d!!.setLength(0);
                    timeText = if(hours > 0L) e_2.c!!.format("%02d:%02d:%02d", hours, minutes, seconds).toString()
                        else e_2.c!!.format("%02d:%02d", minutes, seconds).toString();
                }
            }
            // The episode shown is currentPE plus one (2 becomes 3), or 0 when currentPE is null.
            // The text is the episode string, '/', the total-episode string, a space and then the
            // time.
            viewBinding.tvSubTitle.setText(
                StringBuilder().append(
                    String.format(ResourceUtils.getString(getContext(), R.string.history_playing_episode), history.currentPE?.plus(1)?:0)
                ).append('/').append(
                    String.format(ResourceUtils.getString(getContext(), R.string.history_playing_total_episode), history.totalEP)
				).append(' ').append(
                    timeText
                ).toString()
            );
            viewBinding.llWatchHistory.setOnClickListener(ClickHandler(history, 28));
            viewBinding.ivClose.setOnClickListener(ClickHandler(this, 29));
        }else {
            viewBinding.llWatchHistory.setVisibility(View.GONE);
        }
        // For each item in the first reservation tab, the first cached record with the same
        // compilationsId supplies collectionStatus and appointmentStatus. The records are cleared
        // only after they are applied, so they are kept when no reservation tab has content.
        if(VideoDetailCache2.listeners.isNotEmpty()){
            var recommendTabs = sectionAdapter.items.filterIsInstance<HomeTabListBean>().filter { item -> item.isReservation }.getOrNull(0);
            var recommendItems = recommendTabs?.contentList;
            if(recommendItems != null && recommendItems.isNotEmpty()){
                var contentList = sectionAdapter.items.filterIsInstance<HomeTabListBean>().filter { item -> item.isReservation }
						.getOrNull(0)!!.contentList!!;
                for(item in contentList){
                    if(VideoDetailCache2.listeners.any { record -> record.compilationsId == item.compilationsId.toLong() }){
                        item.collectionStatus = VideoDetailCache2.listeners.filter { record -> record.compilationsId == item.compilationsId.toLong() }[0].collectionStatus;
                        item.appointmentStatus = VideoDetailCache2.listeners.filter { record -> record.compilationsId == item.compilationsId.toLong() }[0].appointmentStatus;
                    }
                }
                sectionAdapter.notifyDataSetChanged();
                VideoDetailCache2.listeners.clear();
            }
        }
        val helper = attachHelper;
        if(helper != null){
            helper.attachTo(viewBinding.recyclerView);
        }
        // Reservation refresh
        var currentSection = section;
        if(reservationEnabled && currentSection != null){
            var tabList = currentSection.homeSectionTabDTOS;
            if(tabList != null){
                for(item in tabList){
                    if(item.isReservation){
		  				// Page size follows the same rule as in initData. Unless checkOpenStatus
		  				// is set, a tab is reloaded only when one of its items has an openTime no
		  				// later than now and an openStatus of 2.
		  				var size = if(item.showAmount > 0) item.showAmount else viewModel.DEFAULT_PAGE_SIZE;
                        if(!checkOpenStatus){
                            val openedContent = item.contentList?.firstOrNull { content ->
                                content.openTime <= System.currentTimeMillis() && content.openStatus == 2
                            };
                            if(openedContent == null){
                                continue;
                            }
                        }
                        viewModel.getContentList(item.id, item, pageSize = size);
                    }
                }
            }
        }
        return;
    }
	/**
	 * Like onDestroy, this saves the tab map for sectionType 1 sections and stops the banner.
	 */
	override fun onStop(){
        super.onStop();
        var section = section;
		if(section != null && section.sectionType == 1) {
			UserConfigs.saveHomeTabList(homeTabMap);
		}
        sectionAdapter.setBannerPlaying(false);
    }
}
