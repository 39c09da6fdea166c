package com.misatix.gushici.qgs.view

import android.content.Context

interface ILoading {
    /**
     * 显示数据加载中
     *
     * @param context  activity
     * @param msg 显示文字
     */
    fun showLoading(context: Context, msg: String?)


    fun dismissLoading()

    /**
     * toast 提示消息 short、long toast 区别在于消息显示时长
     *
     * @param msg 消息内容
     */
    fun showMsg(msg: String)

    fun showLongMsg(msg: String)

    fun showErrorMsg(msg: String)

    fun showErrorLongMsg(msg: String)

}
