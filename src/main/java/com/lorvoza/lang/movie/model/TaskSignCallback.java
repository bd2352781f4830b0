/*
 * A Function1 adapter that sends a sign result for a bound TaskModel to onSignSuccess when type is
 * 0, or to onSignResponse for any other type.
 */
package com.lorvoza.lang.movie.model;

import com.lorvoza.lang.http.BaseResponse;
import com.lorvoza.lang.movie.bean.SignSuccessBean;

import kotlin.jvm.functions.Function1;

public final class TaskSignCallback implements Function1 {
    public final int type;
    public final TaskModel model;

    public TaskSignCallback(TaskModel taskModel, int i) {
        this.type = i;
        this.model = taskModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        switch (this.type) {
            case 0:
                // Type 0 expects a SignSuccessBean, and the other path expects a BaseResponse.
                return TaskModel.onSignSuccess(this.model, (SignSuccessBean) p0);
            default:
                return TaskModel.onSignResponse(this.model, (BaseResponse) p0);
        }
    }
}
