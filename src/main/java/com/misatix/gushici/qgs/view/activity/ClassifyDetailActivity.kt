/*
 * Shows the detail page of one classify entry. The entry's id comes from the launching intent, and
 * the entry itself is loaded from the local database. The activity closes itself if the id is
 * absent or no database row matches it. Otherwise the id is written into both request objects of
 * the activity's view model. It then builds the title text views and the description, and a
 * two-page ViewPager2 holding the poem and famous-line fragments. A MagicIndicator tab strip is
 * kept in step with the pager through tab clicks and forwarded page callbacks.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityClassifyDetailBinding
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.utils.TitleTextCreator
import com.misatix.gushici.qgs.view.adapter.ViewPagerFragmentAdapter
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.view.fragment.ClassifyMingJuDetailFragment
import com.misatix.gushici.qgs.view.fragment.ClassifyPoemDetailFragment
import com.misatix.gushici.qgs.vm.ClassifyDetailVM
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@AndroidEntryPoint
class ClassifyDetailActivity : Hilt_ClassifyDetailActivity<ClassifyDetailVM>() {

    companion object {
        /**
         * Intent extra key read in initView. It must carry an Int, because it is read with
         * getIntExtra.
         */
        const val CLASSIFY_ID = "CLASSIFY_ID"
        const val KEYWORD = "KEYWORD"
    }

    lateinit var mViewBinding: ActivityClassifyDetailBinding
    override fun viewModel(): ClassifyDetailVM {
        return mViewModel
    }

    /**
     * Created lazily and scoped to this activity. viewModel() hands the base class this same
     * instance.
     */
    private val mViewModel: ClassifyDetailVM by viewModels()

    /**
     * -1 means no id. It is also the default for getIntExtra, so a missing extra leaves -1 and the
     * activity finishes.
     */
    var classifyId = -1

    /**
     * The title order must match mFragments: index 0 titles the poem page and index 1 the
     * famous-line page. Tab clicks select the pager item with the same index.
     */
    private val indicatorTitle: List<String> by lazy {
        listOf("诗文", "名句")
    }

    private val mFragments: List<BaseFragment<ClassifyDetailVM>> by lazy {
        listOf(ClassifyPoemDetailFragment(), ClassifyMingJuDetailFragment())
    }

    override fun isLightMode(): Boolean {
        return true
    }

    override fun contentView(): View {
        // mViewBinding is lateinit and is assigned only here, so initView throws if it runs before
        // this method.
        mViewBinding = ActivityClassifyDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        classifyId = intent.getIntExtra(CLASSIFY_ID, classifyId)
        if (classifyId == -1) {
            finish()
            return
        }
        // The result is used directly, so the lookup finishes before any view is filled. A null
        // result closes the screen.
        val classifyDetail = DB.instance().appDB.classifyDetailDaoDao().getClassifyById(classifyId)
        if (classifyDetail == null) {
            finish()
            return
        }
        // Both requests get the id before the pager adapter is attached, so both pages query the
        // same classify.
        mViewModel.poemReq.classifyId = classifyId
        mViewModel.mingJuReq.classifyId = classifyId

        // Each returned TextView gets a 35dp square. The first has no start margin and each later
        // one gets 5, which is raw pixels, not dp. Three views get margins 0, 5, 5. The
        // description is assigned on every pass, so an empty list leaves it unset.
        TitleTextCreator.createTitleText(this, classifyDetail.name).forEachIndexed { index, textView ->
            val width = SizeUtils.dp2px(35F)
            val height = SizeUtils.dp2px(35F)
            val layoutParams = LinearLayout.LayoutParams(width, height)
            layoutParams.marginStart = if (index == 0) {
                0
            } else {
                5
            }
            //字体大小、间距
            textView.textSize = 24F
            mViewBinding.mTitleContainerLl.addView(textView, layoutParams)

            mViewBinding.mDescTv.text = classifyDetail.desc
        }


        // Moves the title bar below the status bar, since the content can be drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)

        mViewBinding.mVp2.adapter = ViewPagerFragmentAdapter(supportFragmentManager, mFragments, lifecycle)

        mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {

            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // 初始化
        val commonNavigator = CommonNavigator(baseContext)
        // Adjust mode spreads the two titles evenly across the indicator's width.
        commonNavigator.isAdjustMode = true

        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return indicatorTitle.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)
                // The colour blends from normal to selected as the pager scrolls between pages.
                simplePagerTitleView.normalColor = ContextCompat.getColor(baseContext, R.color.c_808080)
                simplePagerTitleView.selectedColor = ContextCompat.getColor(baseContext, R.color.c_a9321e)
                simplePagerTitleView.text = indicatorTitle[index]
                simplePagerTitleView.setOnClickListener {
                    mViewBinding.mVp2.currentItem = index
                }

                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.typeface = ResourcesCompat.getFont(context, R.font.font_4_3)
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 0
                indicator.setColors(ContextCompat.getColor(baseContext, R.color.c_a9321e))
                indicator.lineHeight = SizeUtils.dp2px(1F).toFloat()
                indicator.roundRadius = 0f
                return indicator
            }
        }
        mViewBinding.mMagicIndicator.navigator = commonNavigator

        // The indicator is not attached to the ViewPager2 directly. Forwarding all three callbacks
        // is what moves its line and recolours the titles during swipes.
        mViewBinding.mVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                mViewBinding.mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mViewBinding.mMagicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mViewBinding.mMagicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    override fun initObserver() {
        super.initObserver()

        // super.initObserver() runs first. Removing afterwards drops every isLoading observer
        // registered for this lifecycle owner, so loading state is not observed on this screen.
        mViewModel.isLoading.removeObservers(this)
    }

}
