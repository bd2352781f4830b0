/*
 * A Function1 adapter that forwards the invoke argument, with a bound FollowRecordModel, to one of
 * six static FollowRecordModel methods chosen by type. These cover the request, loaded and deleted
 * steps for both follow and history records. The caller must pass the argument type that the
 * chosen branch casts to.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FollowRecordFlowCallback implements Function1 {
    public final int type;
    public final FollowRecordModel model;

    public FollowRecordFlowCallback(FollowRecordModel followRecordModel, int i) {
        this.type = i;
        this.model = followRecordModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                return FollowRecordModel.onHistoryRecordsLoaded(this.model, (List) p0);
            case 1:
                return FollowRecordModel.getHistoryRecordRequest(this.model, (Request) p0);
            case 2:
                return FollowRecordModel.onFollowRecordsLoaded(this.model, (List) p0);
            case 3:
                // The delete results (type 3 and the default) are passed uncast, so any object is
                // accepted there.
                return FollowRecordModel.onFollowDeleted(this.model, p0);
            case 4:
                return FollowRecordModel.getFollowRecordRequest(this.model, (Request) p0);
            default:
                return FollowRecordModel.onHistoryDeleted(this.model, p0);
        }
    }
}
