/*
 * A Function1 adapter that holds three untyped slots and, by type, casts them to the arguments one
 * of five static request builders needs, then passes the invoked Request along. The meaning of the
 * slots differs per type, so whoever builds an instance must place values in exactly the order the
 * chosen branch casts them. The targets are home load-more, a MainModel detail request, two
 * RechargeViewModel payment requests and a VideoDetailModel preload.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.CollectDetailBean;
import com.lorvoza.lang.movie.bean.HomeTabListBean;
import com.lorvoza.lang.movie.bean.MoviesBean;
import com.lorvoza.lang.movie.bean.ProductOrderBean;
import com.lorvoza.lang.movie.bean.RechargeItemBean;

import java.util.HashMap;
import java.util.Map;

import api.ResultCallback;
import kotlin.jvm.functions.Function1;

public final class MultiModelCallback implements Function1 {
    /**
     * Selects both the target method and how first, second and third are read.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiModelCallback(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            // Example: type 0 needs first to be a Map, second a HomeTabListBean and third a
            // HomeViewModel. Any mismatch throws a ClassCastException here.
            case 0:
                Map map = (Map) this.first;
                HomeTabListBean homeTabListBean = (HomeTabListBean) this.second;
                HomeViewModel homeViewModel = (HomeViewModel) this.third;
                return HomeViewModel.onLoadMoreRequest(map, homeTabListBean, homeViewModel, (Request) p0);
            case 1:
                MoviesBean moviesBean = (MoviesBean) this.first;
                HashMap hashMap = (HashMap) this.second;
                MainModel mainModel = (MainModel) this.third;
                return MainModel.setupFaxianDetailRequest(moviesBean, hashMap, mainModel, (Request) p0);
            case 2:
                RechargeItemBean rechargeItemBean = (RechargeItemBean) this.first;
                HashMap hashMap2 = (HashMap) this.second;
                ResultCallback resultCallback = (ResultCallback) this.third;
                return RechargeViewModel.requestOldThirdPay(rechargeItemBean, hashMap2, resultCallback, (Request) p0);
            case 3:
                HashMap hashMap3 = (HashMap) this.first;
                RechargeViewModel rechargeViewModel = (RechargeViewModel) this.second;
                ProductOrderBean productOrderBean = (ProductOrderBean) this.third;
                return RechargeViewModel.prePayRequest(hashMap3, rechargeViewModel, productOrderBean, (Request) p0);
            // Types outside 0 to 3 read first as a HashMap, second as a CollectDetailBean and
            // third as a VideoDetailModel.
            default:
                HashMap hashMap4 = (HashMap) this.first;
                CollectDetailBean collectDetailBean = (CollectDetailBean) this.second;
                VideoDetailModel videoDetailModel = (VideoDetailModel) this.third;
                return VideoDetailModel.requestPreloadNext(hashMap4, collectDetailBean, videoDetailModel, (Request) p0);
        }
    }
}
