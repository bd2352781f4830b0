/*
 * A Function1 adapter that binds a HomeTabViewModel to five callbacks. Three are the tab-list
 * request, success and error handlers on HomeTabViewModel$getTabList$1. Two are the
 * recommend-search request and success handlers on HomeTabViewModel. The type code picks the
 * branch, and the invoke argument is cast to the Request, ArrayList, BaseResponse or
 * SearchRecommendListBean that branch expects.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.SearchRecommendListBean;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class HomeTabCallback implements Function1 {
    public final int type;
    public final HomeTabViewModel model;

    public HomeTabCallback(HomeTabViewModel homeTabViewModel, int i) {
        this.type = i;
        this.model = homeTabViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                return HomeTabViewModel$getTabList$1.configureTabListRequest(this.model, (Request) p0);
            case 1:
                return HomeTabViewModel$getTabList$1.onTabListSuccess(this.model, (ArrayList) p0);
            case 2:
                return HomeTabViewModel$getTabList$1.onTabListError(this.model, (BaseResponse) p0);
            case 3:
                return HomeTabViewModel.configureRecommendSearchRequest(this.model, (Request) p0);
            // Any type other than 0 to 3 lands here and must receive a SearchRecommendListBean.
            default:
                return HomeTabViewModel.onRecommendSearchSuccess(this.model, (SearchRecommendListBean) p0);
        }
    }
}
