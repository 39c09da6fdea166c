package com.misatix.gushici.qgs.view

/**
 * 网络请求状态更新界面
 */
interface IMultiPageStatus {
    /**
     * 一开始刚请求时，先隐藏内容
     */
    fun hideContentViewWhenStatusChanged()

    /**
     * 显示内容视图
     */
    fun showContentView()

    /**
     * 显示空数据
     */
    fun showEmptyView()

    /**
     * 网络错误，是否有缓存数据
     *
     * @return `true`: 有数据<br></br>`false`: 没有数据
     */
    fun whenNetworkErrorHasData(): Boolean

    /**
     * 无网络错误视图
     */
    fun showNetworkErrorView()

    /**
     * 重试
     */
    fun retryWhenNetworkError()
}
