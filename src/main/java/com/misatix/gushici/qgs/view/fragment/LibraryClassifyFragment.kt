/*
 * Shows a two-pane category browser: a list of category types and a ViewPager2 whose pages hold
 * each type's sub-entries. Both are backed by lists in the activity-scoped LibraryVM. Tapping a
 * type switches the pager page, and each page change moves the checked flag and scrolls the list,
 * so the pager alone drives selection. Tapping a sub-entry opens ClassifyDetailActivity with its
 * id. firstLoad asks the view model for both lists, and list callbacks tied to the view lifecycle
 * refresh the adapters.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.misatix.gushici.qgs.bean.ClassSubType
import com.misatix.gushici.qgs.bean.ClassType
import com.misatix.gushici.qgs.bean.SubType
import com.misatix.gushici.qgs.databinding.FragmentClassBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.view.activity.ClassifyDetailActivity
import com.misatix.gushici.qgs.view.activity.LibraryActivity
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.ClassTypeAdapter
import com.misatix.gushici.qgs.view.adapter.TypeSubClassAdapter
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.vm.LibraryVM

class LibraryClassifyFragment : BaseFragment<LibraryVM>() {

    private lateinit var mViewBinding: FragmentClassBinding

    /**
     * activityViewModels shares one LibraryVM with the host activity, so lists loaded here are the
     * same objects other screens of that activity see.
     */
    private val mViewModel: LibraryVM by activityViewModels()
    override fun viewModel(): LibraryVM {
        return mViewModel
    }

    //分类目录
    private val mTypeClassAdapter: ClassTypeAdapter by lazy {
        ClassTypeAdapter(mViewModel.classTypeData)
    }

    //分类目录下的 内容
    private val mTypeSubClassAdapter: TypeSubClassAdapter by lazy {
        // The callback's position indexes the current page's content only, so the page's
        // ClassSubType is looked up by the pager's currentItem. This relies on classSubTypeData
        // and the pager pages sharing indices.
        TypeSubClassAdapter(mViewModel.classSubTypeData) { v, item, position ->
            if (activity is LibraryActivity) {
                val classSubType: ClassSubType =
                    mViewModel.classSubTypeData[mViewBinding.mTypeDetailVp2.currentItem]
                val type = classSubType.content[position] as SubType
                // id -1 marks an entry without a detail page
                if (type.id != -1) {
                    val intent =
                            Intent(context, ClassifyDetailActivity::class.java).apply {
                        putExtra("CLASSIFY_ID", type.id)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    override fun contentView(): View {
        // The adapter lambdas and initView read mViewBinding, so they must run only after this
        // assignment.
        mViewBinding = FragmentClassBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun firstLoad() {
        //加载数据
        mViewModel.getClassTypeData()
        mViewModel.getClassSubTypeData()
    }

    override fun initView(view: View) {

        //目录
        mViewModel.classTypeData.addOnListChangedCallback(viewLifecycleOwner, AdapterChangedNotifier(mTypeClassAdapter))
        // The lazy adapter is first created here, wrapping the view model list directly rather
        // than a copy.
        mViewBinding.mTypeRv.adapter = mTypeClassAdapter
        mTypeClassAdapter.setOnItemClickListener { adapter, view, position ->
            val classType: ClassType = mViewModel.classTypeData[position] as ClassType
            // An already checked type does nothing; the checked flag itself is updated in
            // onPageSelected, not here.
            if (classType.isChecked != 1) {
                mViewBinding.mTypeDetailVp2.setCurrentItem(position)
            }
        }

        //详情
        mViewBinding.mTypeDetailVp2.offscreenPageLimit = 3
        mViewModel.classSubTypeData.addOnListChangedCallback(viewLifecycleOwner, AdapterChangedNotifier(mTypeSubClassAdapter))
        mViewBinding.mTypeDetailVp2.adapter = mTypeSubClassAdapter
        mViewBinding.mTypeDetailVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // keep the category list's checked item in sync with the page
                for ((index, b) in mTypeClassAdapter.data.withIndex()) {
                    val classType = b as ClassType
                    if (classType.isChecked == 1) {
                        classType.isChecked = 0
                        mTypeClassAdapter.notifyItemChanged(index)
                    }
                }
                (mTypeClassAdapter.getItem(position) as ClassType).isChecked = 1
                mTypeClassAdapter.notifyItemChanged(position)
                mViewBinding.mTypeRv.smoothScrollToPosition(position)
            }
        })

    }

    /**
     * Nothing to observe here because data updates arrive through the list callbacks registered in
     * initView.
     */
    override fun initObserver() {
    }
}
