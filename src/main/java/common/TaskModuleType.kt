package common

object TaskModuleType {

    /** The module of the H5 ad tasks, which the task list builds apart. */
    const val H5_TASK = "h5_task"

    /** Whether a module's list folds after its first rows behind a "check more" row. */
    @JvmStatic
    fun isFoldable(taskModule: String): Boolean = taskModule != H5_TASK
}
