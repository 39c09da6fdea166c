/*
 * Wraps the item_play_detail_text_content layout: a NestedScrollView root that holds a
 * FullFontTextView43, mContentTv. The root is stored twice, as the private root and as the public
 * mContentSv field, which point to the same view. inflate builds the layout and passes its root to
 * bind. bind casts the root, looks up the text child by id and only then calls the private
 * constructor.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemPlayDetailTextContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView mContentSv;

  @NonNull
  public final FullFontTextView43 mContentTv;

  private ItemPlayDetailTextContentBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView mContentSv, @NonNull FullFontTextView43 mContentTv) {
    this.rootView = rootView;
    this.mContentSv = mContentSv;
    this.mContentTv = mContentTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayDetailTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the scroll view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayDetailTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false because the addView below attaches instead; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_play_detail_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayDetailTextContentBinding bind(@NonNull View rootView) {
    // This cast runs before the child lookup, so a root that is not a NestedScrollView throws
    // ClassCastException before a missing mContentTv could be reported.
    NestedScrollView mContentSv = (NestedScrollView) rootView;

    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.mContentTv;
      FullFontTextView43 mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      // mContentSv and the root argument are the same view, so scrolling through either field
      // affects the same scroll view.
      return new ItemPlayDetailTextContentBinding((NestedScrollView) rootView, mContentSv,
          mContentTv);
    }
    // Only mContentTv is looked up, so a failure always names R.id.mContentTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
