/*
 * Screen where the user picks a poem scope from three pager pages: page 0 uses dynastyData, page 1
 * uses authorData and any other index uses classifyData. The view model's LiveData flows into the
 * pager adapter through the observers in initObserver. Page changes and search-text changes also
 * push lists into the adapter, and the adapter's data-change callback shows or hides the empty
 * view. The done button asks the view model to save the scope, and any save result closes the
 * screen. A touch that lands outside the focused EditText hides the soft keyboard.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityPickScopeBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.adapter.PickScopePagerAdapter
import com.misatix.gushici.qgs.vm.PickScopeVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

@AndroidEntryPoint
class PickScopeActivity : Hilt_PickScopeActivity<PickScopeVM>() {
    /**
     * Must be set by contentView before any other member uses it, or the lateinit access throws;
     * it is internal so the coroutine block class in this package can read mVp2.currentItem.
     */
    internal lateinit var mViewBinding: ActivityPickScopeBinding

    private val mViewModel: PickScopeVM by viewModels()

    /**
     * Starts with three empty lists that the observers and search results fill later; it is
     * internal for the same reason as the binding.
     */
    internal val mPickScopeAdapter = PickScopePagerAdapter(ArrayList(), ArrayList(), ArrayList())

    override fun autoInitBar(): Boolean {
        return false
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

    override fun contentView(): View {
        mViewBinding = ActivityPickScopeBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        // 适配器配置
        mViewBinding.mMi.navigator = CommonNavigator(this).apply {
            this.isAdjustMode = true
            this.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return mViewModel.typeTitle.size
                }

                override fun getIndicator(context: Context): IPagerIndicator? {
                    return LinePagerIndicator(context).apply {
                        setColors(ContextCompat.getColor(this@PickScopeActivity, R.color.c_a9321e))
                        mode = LinePagerIndicator.MODE_NORMAL
                    }
                }

                override fun getTitleView(context: Context, index: Int): IPagerTitleView? {
                    return SimplePagerTitleView(context).apply {
                        text = mViewModel.typeTitle[index]
                        typeface = FontUtil.createFont("FONT_4_3")
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                        normalColor = ContextCompat.getColor(this@PickScopeActivity, R.color.c_808080)
                        selectedColor = ContextCompat.getColor(this@PickScopeActivity, R.color.c_333333)
                        setOnClickListener {
                            // Jumps without animation; onPageSelected below then moves the
                            // indicator to the chosen tab.
                            mViewBinding.mVp2.setCurrentItem(index, false)
                        }
                    }
                }
            }
        }
        // Results come back through the LiveData observed in initObserver, not through a return
        // value.
        mViewModel.loadScopeData()
        // With only three pages, a limit of 3 keeps every page attached while the user switches
        // between them.
        mViewBinding.mVp2.offscreenPageLimit = 3
        mViewBinding.mVp2.adapter = mPickScopeAdapter
        mViewBinding.mVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The indicator is not bound to the ViewPager2, so page events are forwarded by
                // hand; passing a zero offset snaps the line straight onto the new tab after a
                // jump.
                mViewBinding.mMi.onPageSelected(position)
                mViewBinding.mMi.onPageScrolled(position, 0F, 0)
                // Clearing the text fires onTextChanged with an empty string for the page that is
                // now current, so the list reload goes through that path instead of the branch
                // below.
                if (mViewBinding.mSearchEt.text.toString().isNotEmpty()) { // 如果搜索文字不等于空
                    mViewBinding.mSearchEt.setText("")
                } else {
                    val originCount = when (position) {
                        0 -> {
                            mViewModel.dynastyData.value?.size ?: 0
                        }
                        1 -> {
                            mViewModel.authorData.value?.size ?: 0
                        }
                        else -> {
                            mViewModel.classifyData.value?.size ?: 0
                        }
                    }
                    // 适配器里的条目数和数据不一致则刷新列表数据
                    if ((mPickScopeAdapter.getViewByPosition(position)?.adapter?.itemCount ?: 0) != originCount) {
                        when (position) {
                            0 -> {
                                mPickScopeAdapter.refreshDynastyData(
                                    mViewModel.dynastyData.value ?: ArrayList()
                                )
                            }
                            1 -> {
                                mPickScopeAdapter.refreshAuthorData(
                                    mViewModel.authorData.value ?: ArrayList()
                                )
                            }
                            else -> {
                                mPickScopeAdapter.refreshClassifyData(
                                    mViewModel.classifyData.value ?: ArrayList()
                                )
                            }
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                mViewBinding.mMi.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mViewBinding.mMi.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })
        mViewBinding.mSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Takes the unfiltered list of whichever page is current when the text changes; the
            // filtering itself runs in a coroutine launched on the view model's scope.
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                val searchResult = p0.toString()
                val list = when (mViewBinding.mVp2.currentItem) {
                    0 -> {
                        mViewModel.dynastyData.value ?: ArrayList()
                    }
                    1 -> {
                        mViewModel.authorData.value ?: ArrayList()
                    }
                    else -> {
                        mViewModel.classifyData.value ?: ArrayList()
                    }
                }
                mViewModel.mAppCoroutineScope.launch(
                    block = PickScopeActivityInitViewOnTextChangedClosure4x1(
                        searchResult,
                        list,
                        this@PickScopeActivity
                    )
                )
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
        mViewBinding.mDoneTv.singleClick {
            mViewModel.choosePoemScope()
        }
        // The adapter reports how many items the current data holds; a size of 0 shows the empty
        // placeholder, and any other size hides it.
        mPickScopeAdapter.mDataChangeCallback = object : PickScopePagerAdapter.DataChangeCallback {
            override fun onChange(dataSize: Int) {
                if (dataSize == 0) {
                    mViewBinding.mEmptyCl.visibility = View.VISIBLE
                } else {
                    mViewBinding.mEmptyCl.visibility = View.GONE
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Each emission replaces that page's entire list in the adapter.
        mViewModel.authorData.observe(this) {
            mPickScopeAdapter.refreshAuthorData(it)
        }
        mViewModel.classifyData.observe(this) {
            mPickScopeAdapter.refreshClassifyData(it)
        }
        mViewModel.dynastyData.observe(this) {
            mPickScopeAdapter.refreshDynastyData(it)
        }
        // The emitted value is ignored, so any save result closes the screen.
        mViewModel.pickScopeSaveResult.observe(this) {
            finish()
        }
    }

    override fun viewModel(): PickScopeVM {
        return mViewModel
    }

    /**
     * Checks only ACTION_DOWN, and always passes the event on so the tap still reaches the view
     * under it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (isShouldHideKeyboard(it, ev)) {
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 触摸的位置是否在输入框区域外
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        // Compares raw screen coordinates with the field's on-screen bounds. For example, a field
        // at (40, 200) sized 600×100 covers x 40–640 and y 200–300, so a touch at (100, 250)
        // returns false and a touch at (100, 400) returns true. Comparisons are strict, so a touch
        // exactly on the border counts as outside, and focus on any view that is not an EditText
        // returns false.
        if (v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationOnScreen(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.rawX > left
                    && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }
}
