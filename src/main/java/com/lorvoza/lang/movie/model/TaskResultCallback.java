/*
 * A Function1 adapter that pairs a TaskModel with a ResultCallback and forwards the invoke
 * argument with both to one of four TaskModel methods. Types 1 and 2 are the wallet request
 * builder and its WalletBean handler. Type 0 takes the finished-ad result uncast, and any other
 * type takes a TaskAdEntity.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.TaskAdEntity;
import com.lorvoza.lang.movie.bean.WalletBean;

import api.ResultCallback;
import kotlin.jvm.functions.Function1;

public final class TaskResultCallback implements Function1 {
    public final int type;
    /**
     * Handed on to each target, which is where any result reaches the caller. This class never
     * invokes it itself.
     */
    public final ResultCallback callback;
    public final TaskModel model;

    public TaskResultCallback(TaskModel taskModel, ResultCallback resultCallback, int i) {
        this.type = i;
        this.model = taskModel;
        this.callback = resultCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                TaskModel taskModel = this.model;
                return TaskModel.onFinishAdWallet(taskModel, this.callback, p0);
            case 1:
                TaskModel taskModel2 = this.model;
                ResultCallback resultCallback = this.callback;
                return TaskModel.getWalletRequest(taskModel2, resultCallback, (Request) p0);
            case 2:
                TaskModel taskModel3 = this.model;
                ResultCallback resultCallback2 = this.callback;
                return TaskModel.onWalletBean(taskModel3, resultCallback2, (WalletBean) p0);
            default:
                TaskModel taskModel4 = this.model;
                ResultCallback resultCallback3 = this.callback;
                return TaskModel.onRefreshH5AdEntity(taskModel4, resultCallback3, (TaskAdEntity) p0);
        }
    }
}
