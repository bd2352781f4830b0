/*
 * Carries one AnalyticsBean into ReportViewModel, either to set up the report Request or to handle
 * the Integer result.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.AnalyticsBean;

import kotlin.jvm.functions.Function1;

// 按 flavor 把上报请求及结果转发到 ReportViewModel。
public final class ReportCallback implements Function1 {

    public final int flavor;

    public final AnalyticsBean analytics;

    public ReportCallback(AnalyticsBean analytics, int flavor) {
        this.flavor = flavor;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.flavor) {
            case 0: {
                return ReportViewModel.setupReportRequest(analytics, (Request)p1);
            }
            default: {
                // The payload is cast to Integer, so a null result reaches the handler as null
                // rather than failing the cast.
                return ReportViewModel.onReportResult(analytics, (Integer)p1);
            }
        }
    }
}
