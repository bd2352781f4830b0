/*
 * A Function1 adapter that binds a list and a FollowRecordModel to one of two static
 * delete-request builders, chosen by type and applied to the Request passed to invoke.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FollowRecordCallback implements Function1 {
    public final int type;
    public final List items;
    public final FollowRecordModel model;

    public FollowRecordCallback(List list, FollowRecordModel followRecordModel, int i) {
        this.type = i;
        this.items = list;
        this.model = followRecordModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Type 0 goes to deleteFollowRequest. Every other value goes to deleteHistoryRequest with
        // the same list and model.
        switch (this.type) {
            case 0:
                List list = this.items;
                FollowRecordModel followRecordModel = this.model;
                return FollowRecordModel.deleteFollowRequest(list, followRecordModel, (Request) p0);
            default:
                List list2 = this.items;
                FollowRecordModel followRecordModel2 = this.model;
                return FollowRecordModel.deleteHistoryRequest(list2, followRecordModel2, (Request) p0);
        }
    }
}
