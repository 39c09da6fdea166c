/*
 * Gives typed access to every named view in the activity_my_plan layout. The two inflate methods
 * build the view tree from that layout and hand the root to bind. bind looks up each ID among the
 * root's children, in a fixed order, and stops at the first one it cannot find. If every ID is
 * found, the private constructor stores the views in final fields; if one is missing, its resource
 * name goes into the thrown exception. An instance holds no other state and never changes after
 * bind returns.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

// 这是一个用于绑定“我的计划”页面布局XML的辅助类。
// 它可以安全地访问XML中的所有视图，无需使用findViewById。
public final class ActivityMyPlanBinding implements ViewBinding {
  /** 布局的根视图。 */
  @NonNull
  private final ConstraintLayout rootView;

  /** “添加古诗”的文本。 */
  @NonNull
  public final FullFontTextView43 mAddPoemTv;

  /** “调整计划”的文本。 */
  @NonNull
  public final FullFontTextView43 mAdjustPlanTv;

  /** “返回”按钮的图标。 */
  @NonNull
  public final ImageView mBackIv;

  /** 一个书本的图标。 */
  @NonNull
  public final ImageView mBookIv;

  /** 底部容器/盒子的图标。 */
  @NonNull
  public final ImageView mBoxBottom;

  /** 包含当前计划诗词列表的容器布局。 */
  @NonNull
  public final ConstraintLayout mCurrentPlanListCl;

  /** 显示天数的文本。 */
  @NonNull
  public final FullFontTextView43 mDayCountTv;

  /** 一个图标。 */
  @NonNull
  public final ImageView mIv;

  /** 另一个图标。 */
  @NonNull
  public final ImageView mIv2;

  /** 第三个图标。 */
  @NonNull
  public final ImageView mIv3;

  /** 学习天数部分的容器布局。 */
  @NonNull
  public final ConstraintLayout mLearnDayCl;

  /** 学习天数统计部分的容器布局。 */
  @NonNull
  public final ConstraintLayout mLearnDayCountCl;

  /** 显示学习天数统计的文本。 */
  @NonNull
  public final FullFontTextView43 mLearnDayCountTv;

  /** 显示学习天数的文本。 */
  @NonNull
  public final FullFontTextView43 mLearnDayTv;

  /** 显示每日学习信息的文本。 */
  @NonNull
  public final FullFontTextView43 mLearnEveryDayTv;

  /** 显示已学数量的文本。 */
  @NonNull
  public final FullFontTextView43 mLearnedCountTv;

  /** “正在学习”部分的容器布局。 */
  @NonNull
  public final ConstraintLayout mLearningCl;

  /** “正在学习”的文字标签。 */
  @NonNull
  public final TextView mLearningTv;

  /** 一个分隔线的图标。 */
  @NonNull
  public final ImageView mLine1Iv;

  /** 另一个分隔线的图标。 */
  @NonNull
  public final ImageView mLine2Iv;

  /** 列表的标题。 */
  @NonNull
  public final TextView mListTitleTv;

  /** “我的计划”部分的容器布局。 */
  @NonNull
  public final BLConstraintLayout mMyPlanCl;

  /** “我的计划”的标题。 */
  @NonNull
  public final TextView mMyPlanTv;

  /** 显示学习进度的进度条。 */
  @NonNull
  public final ProgressBar mPb;

  /** 古诗列表的文本。 */
  @NonNull
  public final FullFontTextView43 mPoemListTv;

  /** 显示剩余数量的文本。 */
  @NonNull
  public final FullFontTextView43 mRemainingCountTv;

  /** “重置计划”的按钮文本。 */
  @NonNull
  public final FullFontTextView43 mResetPlanTv;

  /** 包含复习天数信息的容器布局。 */
  @NonNull
  public final ConstraintLayout mReviewDayCountCl;

  /** 显示复习天数的文本。 */
  @NonNull
  public final FullFontTextView43 mReviewDayTv;

  /** 显示已复习天数的文本。 */
  @NonNull
  public final FullFontTextView43 mReviewedDayTv;

  /** 显示计划开始时间的文本。 */
  @NonNull
  public final FullFontTextView43 mStartTimeTv;

  /** 显示目标数量的文本。 */
  @NonNull
  public final FullFontTextView43 mTargetCountTv;

  /** 页面顶部栏的图片。 */
  @NonNull
  public final ImageView mTopBarIv;

  /**
   * Private, so bind is the only way to get an instance; by then every argument has already been
   * checked for null.
   */
  private ActivityMyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mAddPoemTv, @NonNull FullFontTextView43 mAdjustPlanTv,
      @NonNull ImageView mBackIv, @NonNull ImageView mBookIv, @NonNull ImageView mBoxBottom,
      @NonNull ConstraintLayout mCurrentPlanListCl, @NonNull FullFontTextView43 mDayCountTv,
      @NonNull ImageView mIv, @NonNull ImageView mIv2, @NonNull ImageView mIv3,
      @NonNull ConstraintLayout mLearnDayCl, @NonNull ConstraintLayout mLearnDayCountCl,
      @NonNull FullFontTextView43 mLearnDayCountTv, @NonNull FullFontTextView43 mLearnDayTv,
      @NonNull FullFontTextView43 mLearnEveryDayTv, @NonNull FullFontTextView43 mLearnedCountTv,
      @NonNull ConstraintLayout mLearningCl, @NonNull TextView mLearningTv,
      @NonNull ImageView mLine1Iv, @NonNull ImageView mLine2Iv, @NonNull TextView mListTitleTv,
      @NonNull BLConstraintLayout mMyPlanCl, @NonNull TextView mMyPlanTv, @NonNull ProgressBar mPb,
      @NonNull FullFontTextView43 mPoemListTv, @NonNull FullFontTextView43 mRemainingCountTv,
      @NonNull FullFontTextView43 mResetPlanTv, @NonNull ConstraintLayout mReviewDayCountCl,
      @NonNull FullFontTextView43 mReviewDayTv, @NonNull FullFontTextView43 mReviewedDayTv,
      @NonNull FullFontTextView43 mStartTimeTv, @NonNull FullFontTextView43 mTargetCountTv,
      @NonNull ImageView mTopBarIv) {
    // The root stored here is the same View object passed to bind, cast to ConstraintLayout, so
    // getRoot returns exactly what the caller inflated or supplied.
    this.rootView = rootView;
    this.mAddPoemTv = mAddPoemTv;
    this.mAdjustPlanTv = mAdjustPlanTv;
    this.mBackIv = mBackIv;
    this.mBookIv = mBookIv;
    this.mBoxBottom = mBoxBottom;
    this.mCurrentPlanListCl = mCurrentPlanListCl;
    this.mDayCountTv = mDayCountTv;
    this.mIv = mIv;
    this.mIv2 = mIv2;
    this.mIv3 = mIv3;
    this.mLearnDayCl = mLearnDayCl;
    this.mLearnDayCountCl = mLearnDayCountCl;
    this.mLearnDayCountTv = mLearnDayCountTv;
    this.mLearnDayTv = mLearnDayTv;
    this.mLearnEveryDayTv = mLearnEveryDayTv;
    this.mLearnedCountTv = mLearnedCountTv;
    this.mLearningCl = mLearningCl;
    this.mLearningTv = mLearningTv;
    this.mLine1Iv = mLine1Iv;
    this.mLine2Iv = mLine2Iv;
    this.mListTitleTv = mListTitleTv;
    this.mMyPlanCl = mMyPlanCl;
    this.mMyPlanTv = mMyPlanTv;
    this.mPb = mPb;
    this.mPoemListTv = mPoemListTv;
    this.mRemainingCountTv = mRemainingCountTv;
    this.mResetPlanTv = mResetPlanTv;
    this.mReviewDayCountCl = mReviewDayCountCl;
    this.mReviewDayTv = mReviewDayTv;
    this.mReviewedDayTv = mReviewedDayTv;
    this.mStartTimeTv = mStartTimeTv;
    this.mTargetCountTv = mTargetCountTv;
    this.mTopBarIv = mTopBarIv;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, as an activity does before handing the
   * root to setContentView.
   */
  @NonNull
  public static ActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // own layout_* attributes are not applied until a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build the root's layout params from it, but attaches
    // by hand below so that the root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_my_plan, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view still throws even though the root may
    // already sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMyPlanBinding bind(@NonNull View rootView) {
    // 使用 R 引用在根视图的子视图中查找每个控件，缺少任何一个都会抛出异常。

    int id;
    // Each null check breaks out of this block, and the success path returns from inside it. Code
    // after the block therefore runs only when a view is missing.
    missingId: {
      // Lookups run in this fixed order, and the first missing ID ends the search. For example, if
      // only mIv2 is absent, the checks from mAddPoemTv through mIv pass, id becomes R.id.mIv2,
      // the lookup returns null, and later views such as mIv3 are never looked up.
      id = R.id.mAddPoemTv;
      // The result type is inferred from the variable, so a view with this ID but an unrelated
      // class fails with ClassCastException here, not with the missing-view exception.
      FullFontTextView43 mAddPoemTv = ViewBindings.findChildViewById(rootView, id);
      if (mAddPoemTv == null) {
        break missingId;
      }

      id = R.id.mAdjustPlanTv;
      FullFontTextView43 mAdjustPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (mAdjustPlanTv == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mBookIv;
      ImageView mBookIv = ViewBindings.findChildViewById(rootView, id);
      if (mBookIv == null) {
        break missingId;
      }

      id = R.id.mBoxBottom;
      ImageView mBoxBottom = ViewBindings.findChildViewById(rootView, id);
      if (mBoxBottom == null) {
        break missingId;
      }

      id = R.id.mCurrentPlanListCl;
      ConstraintLayout mCurrentPlanListCl = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentPlanListCl == null) {
        break missingId;
      }

      id = R.id.mDayCountTv;
      FullFontTextView43 mDayCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mDayCountTv == null) {
        break missingId;
      }

      // The three plain image views mIv, mIv2 and mIv3 are checked one after another, so a missing
      // one is reported under its own ID.
      id = R.id.mIv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      id = R.id.mIv2;
      ImageView mIv2 = ViewBindings.findChildViewById(rootView, id);
      if (mIv2 == null) {
        break missingId;
      }

      id = R.id.mIv3;
      ImageView mIv3 = ViewBindings.findChildViewById(rootView, id);
      if (mIv3 == null) {
        break missingId;
      }

      id = R.id.mLearnDayCl;
      ConstraintLayout mLearnDayCl = ViewBindings.findChildViewById(rootView, id);
      if (mLearnDayCl == null) {
        break missingId;
      }

      id = R.id.mLearnDayCountCl;
      ConstraintLayout mLearnDayCountCl = ViewBindings.findChildViewById(rootView, id);
      if (mLearnDayCountCl == null) {
        break missingId;
      }

      id = R.id.mLearnDayCountTv;
      FullFontTextView43 mLearnDayCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mLearnDayCountTv == null) {
        break missingId;
      }

      id = R.id.mLearnDayTv;
      FullFontTextView43 mLearnDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mLearnDayTv == null) {
        break missingId;
      }

      id = R.id.mLearnEveryDayTv;
      FullFontTextView43 mLearnEveryDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mLearnEveryDayTv == null) {
        break missingId;
      }

      id = R.id.mLearnedCountTv;
      FullFontTextView43 mLearnedCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mLearnedCountTv == null) {
        break missingId;
      }

      id = R.id.mLearningCl;
      ConstraintLayout mLearningCl = ViewBindings.findChildViewById(rootView, id);
      if (mLearningCl == null) {
        break missingId;
      }

      id = R.id.mLearningTv;
      TextView mLearningTv = ViewBindings.findChildViewById(rootView, id);
      if (mLearningTv == null) {
        break missingId;
      }

      id = R.id.mLine1Iv;
      ImageView mLine1Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine1Iv == null) {
        break missingId;
      }

      id = R.id.mLine2Iv;
      ImageView mLine2Iv = ViewBindings.findChildViewById(rootView, id);
      if (mLine2Iv == null) {
        break missingId;
      }

      id = R.id.mListTitleTv;
      TextView mListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTitleTv == null) {
        break missingId;
      }

      // This must be a BLConstraintLayout in the XML, because the assignment casts to that class,
      // not to the plain ConstraintLayout used for the other containers.
      id = R.id.mMyPlanCl;
      BLConstraintLayout mMyPlanCl = ViewBindings.findChildViewById(rootView, id);
      if (mMyPlanCl == null) {
        break missingId;
      }

      id = R.id.mMyPlanTv;
      TextView mMyPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (mMyPlanTv == null) {
        break missingId;
      }

      // Typed as ProgressBar, so any view with this ID must be a ProgressBar or a subclass of it.
      id = R.id.mPb;
      ProgressBar mPb = ViewBindings.findChildViewById(rootView, id);
      if (mPb == null) {
        break missingId;
      }

      id = R.id.mPoemListTv;
      FullFontTextView43 mPoemListTv = ViewBindings.findChildViewById(rootView, id);
      if (mPoemListTv == null) {
        break missingId;
      }

      id = R.id.mRemainingCountTv;
      FullFontTextView43 mRemainingCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemainingCountTv == null) {
        break missingId;
      }

      id = R.id.mResetPlanTv;
      FullFontTextView43 mResetPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (mResetPlanTv == null) {
        break missingId;
      }

      id = R.id.mReviewDayCountCl;
      ConstraintLayout mReviewDayCountCl = ViewBindings.findChildViewById(rootView, id);
      if (mReviewDayCountCl == null) {
        break missingId;
      }

      id = R.id.mReviewDayTv;
      FullFontTextView43 mReviewDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mReviewDayTv == null) {
        break missingId;
      }

      id = R.id.mReviewedDayTv;
      FullFontTextView43 mReviewedDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mReviewedDayTv == null) {
        break missingId;
      }

      id = R.id.mStartTimeTv;
      FullFontTextView43 mStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mStartTimeTv == null) {
        break missingId;
      }

      id = R.id.mTargetCountTv;
      FullFontTextView43 mTargetCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mTargetCountTv == null) {
        break missingId;
      }

      id = R.id.mTopBarIv;
      ImageView mTopBarIv = ViewBindings.findChildViewById(rootView, id);
      if (mTopBarIv == null) {
        break missingId;
      }

      // Reached only after all 33 lookups have returned non-null. The cast requires the layout's
      // root element to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityMyPlanBinding((ConstraintLayout) rootView, mAddPoemTv, mAdjustPlanTv,
          mBackIv, mBookIv, mBoxBottom, mCurrentPlanListCl, mDayCountTv, mIv, mIv2, mIv3, mLearnDayCl,
          mLearnDayCountCl, mLearnDayCountTv, mLearnDayTv, mLearnEveryDayTv, mLearnedCountTv,
          mLearningCl, mLearningTv, mLine1Iv, mLine2Iv, mListTitleTv, mMyPlanCl, mMyPlanTv, mPb,
          mPoemListTv, mRemainingCountTv, mResetPlanTv, mReviewDayCountCl, mReviewDayTv,
          mReviewedDayTv, mStartTimeTv, mTargetCountTv, mTopBarIv);
    }
    // getResourceName returns the full package:type/entry form. For example, if mTopBarIv were
    // missing, the message would end with <package>:id/mTopBarIv.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that names the ID, so no binding is
    // ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
