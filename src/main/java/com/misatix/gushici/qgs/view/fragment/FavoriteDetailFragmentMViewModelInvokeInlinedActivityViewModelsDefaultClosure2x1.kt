package com.misatix.gushici.qgs.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// 使用 Activity scope 的 ViewModelStore
class FavoriteDetailFragmentMViewModelInvokeInlinedActivityViewModelsDefaultClosure2x1(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // 使用 requireActivity() 保持与 activityViewModels 相同的行为
        return fragment.requireActivity().viewModelStore
    }
}
