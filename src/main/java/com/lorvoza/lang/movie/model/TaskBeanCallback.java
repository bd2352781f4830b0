/*
 * A Function1 adapter that holds a task bean, its TaskModel and a view bean, and applies them to
 * the Request passed to invoke through TaskModel's receive-task or complete-task builder. Type 0
 * selects receiveTaskRequest, and any other value selects completeTaskRequest.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.Request;
import com.lorvoza.lang.movie.bean.TaskBean;
import com.lorvoza.lang.movie.bean.TaskViewBean;

import kotlin.jvm.functions.Function1;

public final class TaskBeanCallback implements Function1 {
    public final int type;
    public final TaskBean taskBean;
    public final TaskModel model;
    /**
     * Forwarded untouched as the third argument to whichever builder runs. It is fixed for the
     * life of the instance.
     */
    public final TaskViewBean viewBean;

    public TaskBeanCallback(TaskBean taskBean, TaskModel taskModel, TaskViewBean taskViewBean, int i) {
        this.type = i;
        this.taskBean = taskBean;
        this.model = taskModel;
        this.viewBean = taskViewBean;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                TaskBean taskBean = this.taskBean;
                TaskModel taskModel = this.model;
                TaskViewBean taskViewBean = this.viewBean;
                return TaskModel.receiveTaskRequest(taskBean, taskModel, taskViewBean, (Request) p0);
            default:
                TaskBean taskBean2 = this.taskBean;
                TaskModel taskModel2 = this.model;
                TaskViewBean taskViewBean2 = this.viewBean;
                return TaskModel.completeTaskRequest(taskBean2, taskModel2, taskViewBean2, (Request) p0);
        }
    }
}
