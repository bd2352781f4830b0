/*
 * Fetches the module list and drops cached tasks whose module is gone. It then fetches every
 * module except h5_task in parallel on the IO dispatcher and hands each result to
 * model.updateTaskList. refreshH5 runs last. A shared counter calls callback.onResult(null) once
 * the completions reach the module count.
 */
package com.lorvoza.lang.movie.model

import api.ResultCallback
import api.WelfareApiHolder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class TaskModuleListLoader(private val model: TaskModel, private val callback: ResultCallback) {
    suspend fun load(scope: CoroutineScope) {
        val api = WelfareApiHolder.api
        val moduleList = try {
            // A null body and a thrown exception both give an empty list, so loading still goes
            // on.
            api.getTaskModules().data?.taskModuleList ?: emptyList()
        }catch (e : Exception){
            e.printStackTrace()
            emptyList()
        }
        model.moduleList = moduleList

        // Counts completions from updateTaskList and refreshH5. For example, three modules
        // including one h5_task give two fetches plus refreshH5, which reaches 3.
        val moduleCount = Ref.IntRef()
        // 移除所属模块已不在模块列表中的旧任务
        model.taskListBean.value?.let { oldList ->
            oldList.filterTo(arrayListOf()) { oldTask ->
                model.moduleList.any { newModule -> oldTask.taskModule == newModule.taskModule }
            }.let { filtered ->
                if (filtered.size != oldList.size) {
                    // Reassigned only when at least one task was dropped.
                    model.taskListBean.value = filtered
                }
            }
        }
        model.moduleList.filterTo(arrayListOf()) { it.taskModule != "h5_task" }.map { moduleBean ->
            scope.async(Dispatchers.IO) {
                TaskModuleFetch(moduleBean, model, api).fetch()
            }
        }.let { async ->
            if (async.isEmpty()) {
                emptyList()
            } else {
                // awaitAll rethrows if any fetch fails.
                async.awaitAll()
            }
        }.forEach { (module, taskList) ->
            model.updateTaskList(module, taskList) {
                if (++moduleCount.element == model.moduleList.size) {
                    callback.onResult(null)
                }
            }
        }
        model.refreshH5 {
            if (++moduleCount.element == model.moduleList.size) {
                callback.onResult(null)
            }
        }
        // With no modules nothing above counts and refreshH5 returns without calling back.
        if (model.moduleList.isEmpty()) callback.onResult(null)
    }
}
