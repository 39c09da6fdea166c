package com.misatix.gushici.qgs.view.fragment

import android.widget.ImageView

import com.misatix.gushici.qgs.bean.resp.CustomerService

// Opens the customer service dialog with the configured ways.
internal class VipFragmentInitViewClosure22x1(private val config: CustomerService, private val fragment: VipFragment) : (ImageView) -> Unit {
    override fun invoke(p1: ImageView) {
        fragment.showCustomerServiceDialog(config.way)
    }
}
