/*
 * A Function1 adapter that applies one stored parameter map to the Request passed to invoke. By
 * type, it chooses among six static request builders on ForYouViewModel, SettingViewModel and
 * VideoDetailModel.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class MapRequestCallback implements Function1 {
    public final int type;
    public final HashMap params;

    public MapRequestCallback(HashMap hashMap, int i) {
        this.type = i;
        this.params = hashMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Types 0 to 4 each have their own branch. Every other value, including 5 and negatives,
        // goes to requestCancelLike with the same map.
        switch (this.type) {
            case 0:
                return ForYouViewModel.clickCollectRequest(this.params, (Request) p0);
            case 1:
                return ForYouViewModel.cancelCollectRequest(this.params, (Request) p0);
            case 2:
                return SettingViewModel.cancelFeedBackRedPointRequest(this.params, (Request) p0);
            case 3:
                return VideoDetailModel.requestClickLike(this.params, (Request) p0);
            case 4:
                return VideoDetailModel.requestWithParams(this.params, (Request) p0);
            default:
                return VideoDetailModel.requestCancelLike(this.params, (Request) p0);
        }
    }
}
