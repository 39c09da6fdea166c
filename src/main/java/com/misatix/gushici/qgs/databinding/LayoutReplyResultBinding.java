/*
 * Binds layout_reply_result: an avatar image and two FullFontTextView43 texts for nickname and
 * state under a ConstraintLayout root. bind checks the avatar, nickname and state views in that
 * order. The first absent one stops it with a NullPointerException naming its resource; otherwise
 * it returns a holder with all three.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class LayoutReplyResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mAvatarIv;

  @NonNull
  public final FullFontTextView43 mNicknameTv;

  @NonNull
  public final FullFontTextView43 mStateTv;

  private LayoutReplyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mAvatarIv, @NonNull FullFontTextView43 mNicknameTv,
      @NonNull FullFontTextView43 mStateTv) {
    this.rootView = rootView;
    this.mAvatarIv = mAvatarIv;
    this.mNicknameTv = mNicknameTv;
    this.mStateTv = mStateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to parent only on request, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.layout_reply_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyResultBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // Order sets the reported id: if the avatar and state views are both missing, only mAvatarIv
      // appears in the message.
      id = R.id.mAvatarIv;
      ImageView mAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mAvatarIv == null) {
        break missingId;
      }

      id = R.id.mNicknameTv;
      FullFontTextView43 mNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNicknameTv == null) {
        break missingId;
      }

      id = R.id.mStateTv;
      FullFontTextView43 mStateTv = ViewBindings.findChildViewById(rootView, id);
      if (mStateTv == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast still throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new LayoutReplyResultBinding((ConstraintLayout) rootView, mAvatarIv, mNicknameTv,
          mStateTv);
    }
    // Uses the id left over from the failed lookup to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
