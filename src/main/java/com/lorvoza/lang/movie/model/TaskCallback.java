/*
 * A Function1 adapter that delivers a task-related result to one of three TaskModel handlers,
 * together with the bound model and TaskViewBean. The invoke argument is cast by type: a
 * TaskAwardBean for type 0, a BaseResponse for type 1, and a TaskBean for any other value.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.movie.bean.TaskAwardBean;
import com.lorvoza.lang.movie.bean.TaskBean;
import com.lorvoza.lang.movie.bean.TaskViewBean;

import kotlin.jvm.functions.Function1;

public final class TaskCallback implements Function1 {
    public final int type;
    public final TaskModel model;
    /**
     * The view bean the handler receives alongside the result. It is fixed for the life of this
     * instance.
     */
    public final TaskViewBean viewBean;

    public TaskCallback(TaskModel taskModel, TaskViewBean taskViewBean, int i) {
        this.type = i;
        this.model = taskModel;
        this.viewBean = taskViewBean;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                TaskModel taskModel = this.model;
                TaskViewBean taskViewBean = this.viewBean;
                return TaskModel.onReceiveTaskAward(taskModel, taskViewBean, (TaskAwardBean) p0);
            case 1:
                TaskModel taskModel2 = this.model;
                TaskViewBean taskViewBean2 = this.viewBean;
                return TaskModel.onReceiveTaskResponse(taskModel2, taskViewBean2, (BaseResponse) p0);
            default:
                TaskModel taskModel3 = this.model;
                TaskViewBean taskViewBean3 = this.viewBean;
                return TaskModel.onCompleteTaskBean(taskModel3, taskViewBean3, (TaskBean) p0);
        }
    }
}
