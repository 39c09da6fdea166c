// View binding of res/layout/activity_author_by_params.xml in the generated form of its siblings (missing from the tree).
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.kennyc.view.MultiStateView;
import com.misatix.gushici.qgs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds a list screen made of a TitleBar, a SmartRefreshLayout, a RecyclerView and a
 * MultiStateView; bind returns an instance only when all four are found under the root.
 */
public final class ActivityAuthorByParamsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultiStateView mMsv;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  /**
   * TitleBar comes from its own library, so the xml must use that class at this id for the cast in
   * bind to succeed.
   */
  @NonNull
  public final TitleBar mTitleBar;

  private ActivityAuthorByParamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiStateView mMsv, @NonNull RecyclerView mRlv, @NonNull SmartRefreshLayout mSrl,
      @NonNull TitleBar mTitleBar) {
    this.rootView = rootView;
    this.mMsv = mMsv;
    this.mRlv = mRlv;
    this.mSrl = mSrl;
    this.mTitleBar = mTitleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorByParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorByParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets its layout params from parent but is attached only by the branch below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_author_by_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorByParamsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are looked up in field order, so with two views absent the error names the earlier one,
    // for example mMsv before mRlv.
    missingId: {
      id = R.id.mMsv;
      MultiStateView mMsv = ViewBindings.findChildViewById(rootView, id);
      if (mMsv == null) {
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

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      // The object is built only here, after each lookup returned non-null, which is why the
      // fields can be marked NonNull.
      return new ActivityAuthorByParamsBinding((ConstraintLayout) rootView, mMsv, mRlv, mSrl,
          mTitleBar);
    }
    // This point is reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so inflating this layout needs no try block, but
    // renaming any of these ids in the xml crashes the app at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
