/*
 * Gives typed access to the views of the activity_my_plan_poem_list layout: a back icon, a title,
 * a refresh container, a RecyclerView and two ViewStubs. inflate builds the tree and passes its
 * root to bind, which looks up the six IDs in order and throws on the first one that is missing.
 * The fields are final and set once by the private constructor.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

// 这是一个用于绑定“我的计划-诗词列表”页面布局XML的辅助类。
// 它可以安全地访问XML中的所有视图，无需使用findViewById。
public final class ActivityMyPlanPoemListBinding implements ViewBinding {
  /** 布局的根视图。 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 页面顶部的返回按钮图标。 */
  @NonNull
  public final ImageView mBackIv;

  /** 当列表为空时，用于显示的ViewStub。 */
  @NonNull
  public final ViewStub mEmptyVs;

  /** 列表标题的TextView。 */
  @NonNull
  public final TextView mListTitleTv;

  /** 当网络出错时，用于显示的ViewStub。 */
  @NonNull
  public final ViewStub mNetworkVs;

  /** 展示古诗列表的RecyclerView。 */
  @NonNull
  public final RecyclerView mRlv;

  /** 支持下拉刷新和上拉加载的SmartRefreshLayout。 */
  @NonNull
  public final SmartRefreshLayout mSrl;

  /**
   * Only bind calls this, after confirming that all six views are non-null.
   */
  private ActivityMyPlanPoemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBackIv, @NonNull ViewStub mEmptyVs, @NonNull TextView mListTitleTv,
      @NonNull ViewStub mNetworkVs, @NonNull RecyclerView mRlv,
      @NonNull SmartRefreshLayout mSrl) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mEmptyVs = mEmptyVs;
    this.mListTitleTv = mListTitleTv;
    this.mNetworkVs = mNetworkVs;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPlanPoemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPlanPoemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never lets the inflater attach, so the
    // inflated root is always what bind receives.
    View root = inflater.inflate(R.layout.activity_my_plan_poem_list, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPlanPoemListBinding bind(@NonNull View rootView) {
    // 使用 R 引用在根视图的子视图中查找每个控件，缺少任何一个都会抛出异常。

    int id;
    // A null lookup breaks to the code after this block with id still set to the failed ID. For
    // example, if mNetworkVs is absent, mBackIv, mEmptyVs and mListTitleTv are found first, and
    // the message then names mNetworkVs.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mEmptyVs;
      // The field holds the ViewStub itself, so it can only be found while the stub is still in
      // the tree, before it has been replaced by its inflated layout.
      ViewStub mEmptyVs = ViewBindings.findChildViewById(rootView, id);
      if (mEmptyVs == null) {
        break missingId;
      }

      id = R.id.mListTitleTv;
      TextView mListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTitleTv == null) {
        break missingId;
      }

      id = R.id.mNetworkVs;
      ViewStub mNetworkVs = ViewBindings.findChildViewById(rootView, id);
      if (mNetworkVs == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityMyPlanPoemListBinding((ConstraintLayout) rootView, mBackIv, mEmptyVs,
          mListTitleTv, mNetworkVs, mRlv, mSrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
