package com.misatix.gushici.qgs.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class ScrollRecycleView :  RecyclerView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    private var downX = 0f
    private var downY = 0f
    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {

        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = motionEvent!!.x
                downY = motionEvent!!.y
                //按下的时候父类请求不要拦截我的滑动
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val moveX = motionEvent!!.x
                val moveY = motionEvent!!.y
                val disX = moveX - downX
                val disY = moveY - downY
                //所有移动，判断左右移动还是上下移动，绝对值---->0 到正无穷
                if (abs(disX) > abs(disY)) {
                    //左右滑动
                    if (canScrollHorizontally((-disX).toInt())) {
                        //让父类不要拦截事件
                        parent.requestDisallowInterceptTouchEvent(true)

                    } else {
                        //让父类拦截我的事件
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    //上下滑动
                    if (canScrollVertically((-disY).toInt())) {
                        //让父类不要拦截事件
                        parent.requestDisallowInterceptTouchEvent(true)

                    } else {
                        //让父类拦截我的事件
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL,null->{
                //让父类拦截事件
                parent.requestDisallowInterceptTouchEvent(false)

            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }
}
