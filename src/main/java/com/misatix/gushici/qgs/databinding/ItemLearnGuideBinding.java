/*
 * Wraps the item_learn_guide layout so callers reach its image view through a field rather than
 * through repeated lookups. Both inflate overloads end in bind, which finds the child and casts
 * the root to ConstraintLayout before building the holder. If the child is missing, bind throws a
 * NullPointerException naming the missing resource.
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

public final class ItemLearnGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mIv;

  private ItemLearnGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mIv) {
    this.rootView = rootView;
    this.mIv = mIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater make layout params for it, while attaching is done
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_learn_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup means the break leaves it naming the missing view.
      id = R.id.mIv;
      ImageView mIv = ViewBindings.findChildViewById(rootView, id);
      if (mIv == null) {
        break missingId;
      }

      return new ItemLearnGuideBinding((ConstraintLayout) rootView, mIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
