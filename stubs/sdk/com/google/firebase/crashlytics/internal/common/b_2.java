// Stand-in for a Crashlytics internal (a synthetic continuation absent from the served firebase-crashlytics),
// called from app.imageload.DispatchRunnable: hands a task's result or failure on to a TaskCompletionSource.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class b_2 implements Continuation<Void, Object> {
    private final TaskCompletionSource<Object> source;

    public b_2(int kind, TaskCompletionSource<Object> source) {
        this.source = source;
    }

    @Override
    public Object then(Task<Void> task) {
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else {
            source.setException(task.getException());
        }
        return null;
    }
}
