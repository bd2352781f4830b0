/*
 * Read-only view of a task: six status checks plus priority and progress getters.
 */
package config;

/**
 * 任务状态描述接口
 */
public interface TaskState {
    boolean isWaiting();

    boolean isRunning();

    boolean isFailed();

    boolean isCancelled();

    boolean isPaused();

    boolean isCompleted();

    int getPriority();

    int getProgress();
}
