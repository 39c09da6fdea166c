/*
 * Gives typed access to the views of the activity_my_plan_review_poem_list layout: a back icon, a
 * title, a RecyclerView inside a SmartRefreshLayout, and a top-bar image. inflate builds the tree
 * and passes its root to bind, which looks up five IDs in order and either builds the binding or
 * throws, naming the first ID it could not find. Nothing changes after construction.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.misatix.gushici.qgs.R;

// 这是一个用于绑定“我的计划-复习诗词列表”页面布局XML的辅助类。
// 它可以安全地访问XML中的所有视图，无需使用findViewById。
public final class ActivityMyPlanReviewPoemListBinding implements ViewBinding {
  /** 布局的根视图。 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 页面顶部的返回按钮图标。 */
  @NonNull
  public final ImageView mBackIv;

  /** 列表标题的TextView。 */
  @NonNull
  public final TextView mListTitleTv;

  /** 展示复习古诗列表的RecyclerView。 */
  @NonNull
  public final RecyclerView mRlv;

  /** 支持下拉刷新和上拉加载的SmartRefreshLayout。 */
  @NonNull
  public final SmartRefreshLayout mSrl;

  /** 页面顶部栏的图片。 */
  @NonNull
  public final ImageView mTopBarTv;

  /**
   * Private, so every instance comes from bind with all five views present.
   */
  private ActivityMyPlanReviewPoemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBackIv, @NonNull TextView mListTitleTv, @NonNull RecyclerView mRlv,
      @NonNull SmartRefreshLayout mSrl, @NonNull ImageView mTopBarTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mListTitleTv = mListTitleTv;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
    this.mTopBarTv = mTopBarTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPlanReviewPoemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPlanReviewPoemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand afterwards. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_plan_review_poem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPlanReviewPoemListBinding bind(@NonNull View rootView) {
    // 使用 R 引用在根视图的子视图中查找每个控件，缺少任何一个都会抛出异常。

    int id;
    // The success path returns from inside this block, so the lines after it run only when a break
    // has left id holding the missing ID. For example, if mSrl is absent, the message names mSrl,
    // and mTopBarTv is never looked up.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mListTitleTv;
      TextView mListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTitleTv == null) {
        break missingId;
      }

      id = R.id.mRlv;
      RecyclerView mRlv = ViewBindings.findChildViewById(rootView, id);
      if (mRlv == null) {
        break missingId;
      }

      id = R.id.mSrl;
      SmartRefreshLayout mSrl = ViewBindings.findChildViewById(rootView, id);
      if (mSrl == null) {
        break missingId;
      }

      // This view is assigned to an ImageView, so the XML element with this ID must be an
      // ImageView or a subclass, whatever its name suggests.
      id = R.id.mTopBarTv;
      ImageView mTopBarTv = ViewBindings.findChildViewById(rootView, id);
      if (mTopBarTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMyPlanReviewPoemListBinding((ConstraintLayout) rootView, mBackIv,
          mListTitleTv, mRlv, mSrl, mTopBarTv);
    }
    // The message uses the full package:type/entry resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
