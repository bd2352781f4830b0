/*
 * A Function1 adapter that stores an id, a view model and a ResultCallback, and forwards the
 * invoke argument with them to one of three static methods. Types 0 and 1 drive the
 * ForYouViewModel video-info request and its loaded handler. Any other type calls
 * TaskModel.finishAdRequest. The model is held as a BaseViewModel so one class can serve both view
 * model kinds, and each branch casts it to the type its target needs.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.frame.BaseViewModel;
import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.FindListVideoBean;

import api.ResultCallback;
import kotlin.jvm.functions.Function1;

public final class ForYouRequestCallback implements Function1 {
    public final int type;
    public final long id;
    public final BaseViewModel model;
    public final ResultCallback callback;

    public ForYouRequestCallback(long j, BaseViewModel baseViewModel, ResultCallback resultCallback, int i) {
        this.type = i;
        this.id = j;
        this.model = baseViewModel;
        this.callback = resultCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                long j = this.id;
                BaseViewModel baseViewModel = this.model;
                ResultCallback resultCallback = this.callback;
                return ForYouViewModel.onVideoInfoLoaded(j, (ForYouViewModel) baseViewModel, resultCallback, (FindListVideoBean) p0);
            case 1:
                long j2 = this.id;
                BaseViewModel baseViewModel2 = this.model;
                ResultCallback resultCallback2 = this.callback;
                return ForYouViewModel.getVideoInfoRequest(j2, (ForYouViewModel) baseViewModel2, resultCallback2, (Request) p0);
            // For this branch the stored model must be a TaskModel, or the cast throws a
            // ClassCastException.
            default:
                long j3 = this.id;
                BaseViewModel baseViewModel3 = this.model;
                ResultCallback resultCallback3 = this.callback;
                return TaskModel.finishAdRequest(j3, (TaskModel) baseViewModel3, resultCallback3, (Request) p0);
        }
    }
}
