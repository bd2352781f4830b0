/*
 * Callback contract for a task. Overloaded onTaskUpdate variants add a boolean, the loaderState
 * value, int progress and size values, or long time values, alongside start, retry, failure and
 * stop notifications.
 */
package config;

/**
 * 任务回调接口
 */
public interface TaskListener {
    void onTaskUpdate(TaskState task, boolean newTrigger);

    void onTaskUpdate(TaskState task, com.bykv.vk.openvk.IlO.IlO.IlO.EO.b_2 loaderState);

    void onTaskUpdate(TaskState task);

    void onTaskUpdate(TaskState task, int newProgroess);

    void onTaskUpdate(TaskState task, int newProgroess, int currentSize);

    void onTaskUpdate(TaskState task, int newProgroess, int currentSize, int totalSise);

    void onTaskUpdate(TaskState task, long timeLength);

    void onTaskUpdate(TaskState task, long timeLength, long timeStart);

    void onTaskStart(TaskState task);

    void onTaskRetry(TaskState task);

    void onTaskFailed(TaskState task, int errorCode);

    void onTaskFailed(TaskState task);

    void onTaskStop(TaskState task);
}
