/*
 * Binds the activity_more_text_info layout, whose root is a ConstraintLayout, to three typed child
 * views. inflate produces the root and hands it to bind. bind resolves each child by ID and either
 * returns a fully filled holder or throws with the name of the first missing ID.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityMoreTextInfoBinding implements ViewBinding {
  /**
   * The view bind received, kept for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullFontTextView43 mContentTv;

  @NonNull
  public final TitleBar mTitleBar;

  @NonNull
  public final LinearLayout mTitleContainerLl;

  /**
   * bind is the only caller, so mContentTv, mTitleBar and mTitleContainerLl are always non-null.
   */
  private ActivityMoreTextInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullFontTextView43 mContentTv, @NonNull TitleBar mTitleBar,
      @NonNull LinearLayout mTitleContainerLl) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mTitleBar = mTitleBar;
    this.mTitleContainerLl = mTitleContainerLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreTextInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreTextInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind requires. Attaching,
    // when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_text_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreTextInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Checks run in the order mContentTv, mTitleBar, mTitleContainerLl. A break leaves id at the
    // one that failed, so with only mTitleBar missing the message names mTitleBar.
    missingId: {
      id = R.id.mContentTv;
      FullFontTextView43 mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mTitleBar;
      TitleBar mTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBar == null) {
        break missingId;
      }

      id = R.id.mTitleContainerLl;
      LinearLayout mTitleContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (mTitleContainerLl == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind was given a root of another
      // type.
      return new ActivityMoreTextInfoBinding((ConstraintLayout) rootView, mContentTv, mTitleBar,
          mTitleContainerLl);
    }
    // Runs only after a break. getResourceName also throws if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
