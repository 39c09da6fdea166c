package com.misatix.gushici.qgs.base

import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's background tasks ([com.misatix.gushici.qgs.bean.task]). Tasks added before
 * [startTask] wait; afterwards each one runs as soon as it is added. A task that did not
 * succeed runs again on the next [startTask].
 */
class AppLaunchTask(private val mScope: CoroutineScope) {
    private val mTasks = mutableListOf<AbsAppLaunchTask>()
    private val mRunning = mutableSetOf<AbsAppLaunchTask>()
    private var mStarted = false

    fun addTask(task: AbsAppLaunchTask) {
        synchronized(this) {
            mTasks.add(task)
            if (!mStarted) return
        }
        run(task)
    }

    /** Runs every task that has not succeeded yet. */
    fun startTask() {
        val pending = synchronized(this) {
            mStarted = true
            mTasks.filter { !it.isSuccess }
        }
        pending.forEach { run(it) }
    }

    /** Runs the tasks named [taskName] again. */
    fun refreshTask(taskName: String) {
        val tasks = synchronized(this) {
            mTasks.filter { it.taskName() == taskName }.onEach { it.isSuccess = false }
                .takeIf { mStarted }
        }
        tasks?.forEach { run(it) }
    }

    private fun run(task: AbsAppLaunchTask) {
        synchronized(this) {
            if (!mRunning.add(task)) return
        }
        mScope.launch {
            try {
                task.execute()
            } finally {
                synchronized(this@AppLaunchTask) { mRunning.remove(task) }
            }
        }
    }
}
