/*
 * A ResultCallback whose payload carries no data. It forwards a stored target to a TaskModel
 * method; the target is a TaskModel for type 0 or a TaskAdEntity otherwise.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.movie.bean.TaskAdEntity;

import api.ResultCallback;

public final class TaskVoidListener implements ResultCallback {
    public final int type;
    public final Object target;

    public TaskVoidListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // api.ResultCallback
    public final void onResult(Object p0) {
        switch (this.type) {
            case 0:
                // The Void argument can only be null. The target's cast must match the type, or it
                // throws.
                TaskModel.refreshSignAck((TaskModel) this.target, (Void) p0);
                return;
            default:
                TaskModel.showH5AdTitle((TaskAdEntity) this.target, (Void) p0);
                return;
        }
    }
}
