/*
 * Activity base that binds a view model's loading, toast, network-error and login LiveData to UI
 * reactions and forwards network-status changes to it. onCreate creates mLoading before
 * super.onCreate, because BaseActivity.onCreate calls initView, which may already use it;
 * observers are registered afterwards. onDestroy releases the view model and removes both the
 * network listener and the login observer. The login observer was added with observeForever, so it
 * is not tied to the lifecycle.
 */
package com.misatix.gushici.qgs.view.base

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.NetworkUtils
import com.misatix.gushici.qgs.bean.LoginEvent
import com.misatix.gushici.qgs.view.ILoading
import com.misatix.gushici.qgs.view.IMultiPageStatus
import com.misatix.gushici.qgs.view.activity.LoginActivity
import com.misatix.gushici.qgs.view.impl.CommonLoading

import java.lang.reflect.ParameterizedType

abstract class BaseVmActivity<VM : BaseViewModel> : BaseActivity(), NetworkUtils.OnNetworkStatusChangedListener,
    Observer<LoginEvent> {

    lateinit var mLoading: ILoading

    /**
     * Optional page-status view from pageStatus(); when it is null, network errors show nothing.
     */
    protected var mIMultiPageStatus: IMultiPageStatus? = null

    abstract fun viewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        mLoading = initLoading()
        super.onCreate(savedInstanceState)
        mIMultiPageStatus = pageStatus()
        initObserver()
        NetworkUtils.registerNetworkStatusChangedListener(this)
    }

    open fun pageStatus():IMultiPageStatus? =  null

    fun initLoading(): ILoading = CommonLoading()

    open fun initObserver() {
        viewModel().isLoading.observe(this, Observer { params ->
            if (params.first) {
                mLoading.showLoading(this, params.second)
            } else {
                mLoading.dismissLoading()
            }
        })
        viewModel().toastMsg.observe(this, Observer { params ->
            if (params.first) {
                if (params.second.length > 15) {
                    mLoading.showErrorLongMsg(params.second)
                } else {
                    mLoading.showErrorMsg(params.second)
                }
            } else {
                if (params.second.length > 15) {
                    mLoading.showLongMsg(params.second)
                } else {
                    mLoading.showMsg(params.second)
                }
            }
        })
        viewModel().networkError.observe(this, Observer {
            showNetworkErrorView()
        })
        // observeForever keeps delivering even while the activity is stopped, so a login request
        // can open LoginActivity at any time until onDestroy removes the observer.
        viewModel().mLogin.observeForever(this)
    }

    /**
     * The LoginEvent is passed whole under the LOGIN_EVENT extra, so it must be Parcelable or
     * Serializable.
     */
    override fun onChanged(loginEvent: LoginEvent) {
        val it = Intent(this, LoginActivity::class.java)
        it.putExtra("LOGIN_EVENT", loginEvent)
        startActivity(it)
    }

    open fun showNetworkErrorView() {
        mIMultiPageStatus?.showNetworkErrorView()
    }

    private fun <VM> getVmClazz(obj: Any): VM {
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
    }

    override fun getResources(): Resources {
        val res = super.getResources()
        val config=res.configuration
        // Resetting fontScale keeps text sizes fixed regardless of the system font-size setting.
        if (config.fontScale != 1f)//非默认值
        {
            config.fontScale = 1f
            res.updateConfiguration(config, res.displayMetrics)
        }
        return res
    }

    /**
     * NetworkUtils calls this when connectivity returns.
     */
    override fun onConnected(networkType: NetworkUtils.NetworkType) {
        viewModel().onNetworkConnected()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel().release()
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        viewModel().mLogin.removeObserver(this)
    }

    override fun onDisconnected() {
    }
}
