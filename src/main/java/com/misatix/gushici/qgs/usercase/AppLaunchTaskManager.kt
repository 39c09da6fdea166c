package com.misatix.gushici.qgs.usercase

/**
 * 启动任务管理
 */
interface AppLaunchTaskManager {

    /**
     * 开始启动任务
     */
    fun startTask()

    /**
     * 启动任务是否已结束
     */
    fun isFinish(): Boolean
}
