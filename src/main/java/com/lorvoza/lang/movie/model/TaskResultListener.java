/*
 * A ResultCallback that relays a result, with the wrapped callback, to TaskModel.onFinishAdAck for
 * type 0 or to VideoDetailModel.onBuyResult otherwise.
 */
package com.lorvoza.lang.movie.model;

import api.ResultCallback;

public final class TaskResultListener implements ResultCallback {
    public final int type;
    public final ResultCallback callback;

    public TaskResultListener(int i, ResultCallback resultCallback) {
        this.type = i;
        this.callback = resultCallback;
    }

    @Override // api.ResultCallback
    public final void onResult(Object p0) {
        switch (this.type) {
            case 0:
                // A Void argument can only be null, so this branch carries no data. The other
                // branch expects a Boolean.
                TaskModel.onFinishAdAck(this.callback, (Void) p0);
                return;
            default:
                VideoDetailModel.onBuyResult(this.callback, (Boolean) p0);
                return;
        }
    }
}
