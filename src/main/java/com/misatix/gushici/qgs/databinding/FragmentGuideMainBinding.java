/*
 * Wraps an inflated fragment_guide_main layout, rooted at a LinearLayout, in typed references to
 * three image views and the root itself under the name mRootLl. inflate creates the tree and
 * passes it to bind, which finds the three images in a fixed order and throws on the first that is
 * missing.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class FragmentGuideMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mAppreciationPoemGuideIv;

  @NonNull
  public final ImageView mLearnPoemGuideIv;

  @NonNull
  public final ImageView mLearnProtectGuideIv;

  @NonNull
  public final LinearLayout mRootLl;

  private FragmentGuideMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mAppreciationPoemGuideIv, @NonNull ImageView mLearnPoemGuideIv,
      @NonNull ImageView mLearnProtectGuideIv, @NonNull LinearLayout mRootLl) {
    this.rootView = rootView;
    this.mAppreciationPoemGuideIv = mAppreciationPoemGuideIv;
    this.mLearnPoemGuideIv = mLearnPoemGuideIv;
    this.mLearnProtectGuideIv = mLearnProtectGuideIv;
    this.mRootLl = mRootLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching waits for the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guide_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the code after this block can name the view whose search
    // broke out.
    missingId: {
      id = R.id.mAppreciationPoemGuideIv;
      ImageView mAppreciationPoemGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (mAppreciationPoemGuideIv == null) {
        break missingId;
      }

      id = R.id.mLearnPoemGuideIv;
      ImageView mLearnPoemGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (mLearnPoemGuideIv == null) {
        break missingId;
      }

      id = R.id.mLearnProtectGuideIv;
      ImageView mLearnProtectGuideIv = ViewBindings.findChildViewById(rootView, id);
      if (mLearnProtectGuideIv == null) {
        break missingId;
      }

      // mRootLl is the root itself, cast rather than searched for, since the lookups above only
      // search below the root; mRootLl and getRoot() therefore return one object.
      LinearLayout mRootLl = (LinearLayout) rootView;

      return new FragmentGuideMainBinding((LinearLayout) rootView, mAppreciationPoemGuideIv,
          mLearnPoemGuideIv, mLearnProtectGuideIv, mRootLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
