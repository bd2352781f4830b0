/*
 * A Function1 adapter that carries a tab bean, a HomeViewModel and a listener function into
 * HomeViewModel's banner-list or content-list loaded handler. Type 0 routes to onBannerListLoaded
 * and any other type to onContentListLoaded. Both receive the invoke argument cast to an
 * ArrayList.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.movie.bean.HomeTabListBean;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class HomeTabListCallback implements Function1 {
    public final int type;
    public final HomeTabListBean tabBean;
    public final HomeViewModel model;
    /**
     * This Function1 is passed unchanged to whichever handler is chosen. This class never calls it
     * itself.
     */
    public final Function1 listener;

    public HomeTabListCallback(HomeTabListBean homeTabListBean, HomeViewModel homeViewModel, Function1 function1, int i) {
        this.type = i;
        this.tabBean = homeTabListBean;
        this.model = homeViewModel;
        this.listener = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                HomeTabListBean homeTabListBean = this.tabBean;
                HomeViewModel homeViewModel = this.model;
                return HomeViewModel.onBannerListLoaded(homeTabListBean, homeViewModel, this.listener, (ArrayList) p0);
            default:
                HomeTabListBean homeTabListBean2 = this.tabBean;
                HomeViewModel homeViewModel2 = this.model;
                return HomeViewModel.onContentListLoaded(homeTabListBean2, homeViewModel2, this.listener, (ArrayList) p0);
        }
    }
}
