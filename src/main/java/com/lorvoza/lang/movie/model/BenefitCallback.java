/*
 * Connects one Kotlin one-argument callback slot to six static BenefitModel handlers. A fixed
 * integer given at construction picks the handler. The host model is passed as the first argument,
 * so each static handler can work on that instance.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.AvatarListBean;
import com.lorvoza.lang.movie.bean.BenefitConfigBean;
import com.lorvoza.lang.movie.bean.BenefitRankListBean;

import kotlin.jvm.functions.Function1;

// 按 flavor 把回调转发到 BenefitModel 的对应处理方法。
public final class BenefitCallback implements Function1 {

    /**
     * Set once in the constructor and read by invoke. Values 0 to 4 have their own case. Every
     * other value, including a negative one, goes to the config-loaded handler.
     */
    public final int flavor;

    public final BenefitModel host;

    public BenefitCallback(BenefitModel host, int flavor) {
        this.flavor = flavor;
        this.host = host;
    }

    @Override
    public final Object invoke(Object p1) {
        // The payload is cast to the type the chosen handler expects, so pairing a flavor with the
        // wrong payload throws ClassCastException. A null payload passes any of these casts
        // unchanged.
        switch (this.flavor) {
            case 0: {
                return BenefitModel.onRankListLoaded(host, (BenefitRankListBean)p1);
            }
            case 1: {
                return BenefitModel.onAvatarsRequest(host, (Request)p1);
            }
            case 2: {
                return BenefitModel.onRankListRequest(host, (Request)p1);
            }
            case 3: {
                return BenefitModel.onConfigRequest(host, (Request)p1);
            }
            case 4: {
                return BenefitModel.onAvatarsLoaded(host, (AvatarListBean)p1);
            }
            default: {
                return BenefitModel.onConfigLoaded(host, (BenefitConfigBean)p1);
            }
        }
    }
}
