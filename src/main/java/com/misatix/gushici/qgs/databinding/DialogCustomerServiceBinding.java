/*
 * Wraps the R.layout.dialog_customer_service layout so callers reach its views through typed final
 * fields instead of repeated id lookups. A caller either uses an inflate method, which inflates
 * the layout and hands its root to bind, or calls bind directly on a tree that is already
 * inflated. bind resolves seventeen child ids in a fixed order and builds the binding only when
 * all are found; otherwise it throws. getRoot then returns the LinearLayout at the top of that
 * tree.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FontTextView34;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class DialogCustomerServiceBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to LinearLayout, so a root of any other type fails
   * with a ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields are final and set once by the private constructor, which bind calls
   * only after every lookup returned non-null, so no field is null while the binding exists.
   */
  @NonNull
  public final ImageView mChatAvatarIv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final FontTextView34 mCompanyWechatTv;

  @NonNull
  public final FontTextView34 mCustomerPhoneTv;

  @NonNull
  public final FullFontTextView43 mDesc2Tv;

  @NonNull
  public final FontTextView34 mDescTv;

  @NonNull
  public final ConstraintLayout mFeedbackCl;

  @NonNull
  public final FullFontTextView43 mFeedbackDescTv;

  @NonNull
  public final ImageView mFeedbackIv;

  @NonNull
  public final FontTextView34 mFeedbackTitleTv;

  @NonNull
  public final ImageView mOnlineAvatarIv;

  @NonNull
  public final ConstraintLayout mOnlineCl;

  @NonNull
  public final FullFontTextView43 mStartConversationTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ConstraintLayout mWechatCustomerCl;

  @NonNull
  public final FontTextView34 mWechatCustomerTv;

  @NonNull
  public final FontTextView34 mWorkTimeTv;

  /**
   * Private so that bind is the only way to build an instance; it stores the arguments as given
   * and does no checks of its own.
   */
  private DialogCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mChatAvatarIv, @NonNull ImageView mCloseIv,
      @NonNull FontTextView34 mCompanyWechatTv, @NonNull FontTextView34 mCustomerPhoneTv,
      @NonNull FullFontTextView43 mDesc2Tv, @NonNull FontTextView34 mDescTv,
      @NonNull ConstraintLayout mFeedbackCl, @NonNull FullFontTextView43 mFeedbackDescTv,
      @NonNull ImageView mFeedbackIv, @NonNull FontTextView34 mFeedbackTitleTv,
      @NonNull ImageView mOnlineAvatarIv, @NonNull ConstraintLayout mOnlineCl,
      @NonNull FullFontTextView43 mStartConversationTv, @NonNull TextView mTitleTv,
      @NonNull ConstraintLayout mWechatCustomerCl, @NonNull FontTextView34 mWechatCustomerTv,
      @NonNull FontTextView34 mWorkTimeTv) {
    this.rootView = rootView;
    this.mChatAvatarIv = mChatAvatarIv;
    this.mCloseIv = mCloseIv;
    this.mCompanyWechatTv = mCompanyWechatTv;
    this.mCustomerPhoneTv = mCustomerPhoneTv;
    this.mDesc2Tv = mDesc2Tv;
    this.mDescTv = mDescTv;
    this.mFeedbackCl = mFeedbackCl;
    this.mFeedbackDescTv = mFeedbackDescTv;
    this.mFeedbackIv = mFeedbackIv;
    this.mFeedbackTitleTv = mFeedbackTitleTv;
    this.mOnlineAvatarIv = mOnlineAvatarIv;
    this.mOnlineCl = mOnlineCl;
    this.mStartConversationTv = mStartConversationTv;
    this.mTitleTv = mTitleTv;
    this.mWechatCustomerCl = mWechatCustomerCl;
    this.mWechatCustomerTv = mWechatCustomerTv;
    this.mWorkTimeTv = mWorkTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes from XML are not turned into layout
    // parameters, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so inflate returns the
    // layout root rather than parent, which is what bind must search; parent still supplies the
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; the view is appended as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the throw below it, while full success
    // ends in the return inside the block, so the code after the block runs only on a miss.
    missingId: {
      // id is assigned before each lookup so that on a break it still names the view that was not
      // found; for example, if mChatAvatarIv is found and mCloseIv is not, id ends as
      // R.id.mCloseIv and the remaining fifteen lookups are skipped.
      id = R.id.mChatAvatarIv;
      // findChildViewById searches beneath rootView and returns null, rather than throwing, when
      // the id is absent.
      ImageView mChatAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mChatAvatarIv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mCompanyWechatTv;
      FontTextView34 mCompanyWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (mCompanyWechatTv == null) {
        break missingId;
      }

      id = R.id.mCustomerPhoneTv;
      FontTextView34 mCustomerPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (mCustomerPhoneTv == null) {
        break missingId;
      }

      id = R.id.mDesc2Tv;
      FullFontTextView43 mDesc2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mDesc2Tv == null) {
        break missingId;
      }

      id = R.id.mDescTv;
      FontTextView34 mDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescTv == null) {
        break missingId;
      }

      id = R.id.mFeedbackCl;
      ConstraintLayout mFeedbackCl = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackCl == null) {
        break missingId;
      }

      id = R.id.mFeedbackDescTv;
      FullFontTextView43 mFeedbackDescTv = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackDescTv == null) {
        break missingId;
      }

      id = R.id.mFeedbackIv;
      ImageView mFeedbackIv = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackIv == null) {
        break missingId;
      }

      id = R.id.mFeedbackTitleTv;
      FontTextView34 mFeedbackTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mFeedbackTitleTv == null) {
        break missingId;
      }

      id = R.id.mOnlineAvatarIv;
      ImageView mOnlineAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mOnlineAvatarIv == null) {
        break missingId;
      }

      id = R.id.mOnlineCl;
      ConstraintLayout mOnlineCl = ViewBindings.findChildViewById(rootView, id);
      if (mOnlineCl == null) {
        break missingId;
      }

      id = R.id.mStartConversationTv;
      FullFontTextView43 mStartConversationTv = ViewBindings.findChildViewById(rootView, id);
      if (mStartConversationTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mWechatCustomerCl;
      ConstraintLayout mWechatCustomerCl = ViewBindings.findChildViewById(rootView, id);
      if (mWechatCustomerCl == null) {
        break missingId;
      }

      id = R.id.mWechatCustomerTv;
      FontTextView34 mWechatCustomerTv = ViewBindings.findChildViewById(rootView, id);
      if (mWechatCustomerTv == null) {
        break missingId;
      }

      id = R.id.mWorkTimeTv;
      FontTextView34 mWorkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mWorkTimeTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the type of the rootView
      // field.
      return new DialogCustomerServiceBinding((LinearLayout) rootView, mChatAvatarIv, mCloseIv,
          mCompanyWechatTv, mCustomerPhoneTv, mDesc2Tv, mDescTv, mFeedbackCl, mFeedbackDescTv,
          mFeedbackIv, mFeedbackTitleTv, mOnlineAvatarIv, mOnlineCl, mStartConversationTv, mTitleTv,
          mWechatCustomerCl, mWechatCustomerTv, mWorkTimeTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
