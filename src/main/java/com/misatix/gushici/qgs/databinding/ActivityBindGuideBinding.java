/*
 * Gives typed access to the views of the activity_bind_guide layout. Both inflate overloads build
 * the tree from that layout and pass its root to bind, and a caller that already holds the tree
 * can call bind directly. bind looks up ten child views by resource ID, in the order the fields
 * are declared. It either returns a binding whose fields are all non-null or throws, naming the
 * first ID it could not find. Every field is final and set once in the constructor, so a binding
 * never changes after it is made.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBindGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox mAgreementCb;

  @NonNull
  public final TextView mAgreementHeadTv;

  @NonNull
  public final LinearLayout mAgreementLl;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final FullFontTextView43 mDescTv;

  @NonNull
  public final MagicIndicator mMi;

  @NonNull
  public final TextView mStartNowTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView mUserAgreementTv;

  @NonNull
  public final ViewPager2 mVp2;

  /**
   * Private, so instances come only from bind, which checks every view before calling it.
   */
  private ActivityBindGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox mAgreementCb, @NonNull TextView mAgreementHeadTv,
      @NonNull LinearLayout mAgreementLl, @NonNull ImageView mBackIv,
      @NonNull FullFontTextView43 mDescTv, @NonNull MagicIndicator mMi,
      @NonNull TextView mStartNowTv, @NonNull TextView mTitleTv,
      @NonNull TextView mUserAgreementTv, @NonNull ViewPager2 mVp2) {
    this.rootView = rootView;
    this.mAgreementCb = mAgreementCb;
    this.mAgreementHeadTv = mAgreementHeadTv;
    this.mAgreementLl = mAgreementLl;
    this.mBackIv = mBackIv;
    this.mDescTv = mDescTv;
    this.mMi = mMi;
    this.mStartNowTv = mStartNowTv;
    this.mTitleTv = mTitleTv;
    this.mUserAgreementTv = mUserAgreementTv;
    this.mVp2 = mVp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout root rather than the
    // parent. Passing parent still lets that root's layout params be built for the container.
    View root = inflater.inflate(R.layout.activity_bind_guide, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID to id before the lookup. The first failing lookup breaks out with id
    // naming exactly that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.mAgreementCb;
      // A null result means no descendant of rootView has this ID. A view with the ID but another
      // class instead fails with ClassCastException on this assignment.
      CheckBox mAgreementCb = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementCb == null) {
        break missingId;
      }

      id = R.id.mAgreementHeadTv;
      TextView mAgreementHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementHeadTv == null) {
        break missingId;
      }

      id = R.id.mAgreementLl;
      LinearLayout mAgreementLl = ViewBindings.findChildViewById(rootView, id);
      if (mAgreementLl == null) {
        break missingId;
      }

      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      FullFontTextView43 mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mMi;
      MagicIndicator mMi = ViewBindings.findChildViewById(rootView, id);
      if (mMi == null) {
        break missingId;
      }

      id = R.id.mStartNowTv;
      TextView mStartNowTv = ViewBindings.findChildViewById(rootView, id);
      if (mStartNowTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mUserAgreementTv;
      TextView mUserAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserAgreementTv == null) {
        break missingId;
      }

      id = R.id.mVp2;
      ViewPager2 mVp2 = ViewBindings.findChildViewById(rootView, id);
      if (mVp2 == null) {
        break missingId;
      }

      return new ActivityBindGuideBinding((ConstraintLayout) rootView, mAgreementCb,
          mAgreementHeadTv, mAgreementLl, mBackIv, mDescTv, mMi, mStartNowTv, mTitleTv,
          mUserAgreementTv, mVp2);
    }
    // Example: if mAgreementCb is found but mAgreementHeadTv is not, id equals
    // R.id.mAgreementHeadTv here, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
