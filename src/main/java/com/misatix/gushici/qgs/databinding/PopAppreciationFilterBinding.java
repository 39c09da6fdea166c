/*
 * Exposes the pop_appreciation_filter layout as typed fields: a RadioGroup root holding three
 * RadioButton children. The inflate overloads build the tree and defer to bind. bind looks up the
 * three buttons by ID, then either returns a complete binding or throws with the name of the first
 * ID it could not find. mFilterRg and getRoot return the same RadioGroup, so the group's checked
 * state can be read or watched through either.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class PopAppreciationFilterBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton mAllPoemTv;

  @NonNull
  public final RadioGroup mFilterRg;

  @NonNull
  public final RadioButton mReadPoemTv;

  @NonNull
  public final RadioButton mUnReadPoemTv;

  private PopAppreciationFilterBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton mAllPoemTv, @NonNull RadioGroup mFilterRg,
      @NonNull RadioButton mReadPoemTv, @NonNull RadioButton mUnReadPoemTv) {
    this.rootView = rootView;
    this.mAllPoemTv = mAllPoemTv;
    this.mFilterRg = mFilterRg;
    this.mReadPoemTv = mReadPoemTv;
    this.mUnReadPoemTv = mUnReadPoemTv;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAppreciationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAppreciationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout root, which is
    // what bind expects; the view is added to parent only when asked.
    View root = inflater.inflate(R.layout.pop_appreciation_filter, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAppreciationFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is assigned before each lookup so the throw after the block can name the absent button;
      // a tree without mReadPoemTv stops at the second lookup and reports that name.
      id = R.id.mAllPoemTv;
      RadioButton mAllPoemTv = ViewBindings.findChildViewById(rootView, id);
      if (mAllPoemTv == null) {
        break missingId;
      }

      // The group is the root, so it is cast rather than searched for; a root of another type
      // throws ClassCastException.
      RadioGroup mFilterRg = (RadioGroup) rootView;

      id = R.id.mReadPoemTv;
      RadioButton mReadPoemTv = ViewBindings.findChildViewById(rootView, id);
      if (mReadPoemTv == null) {
        break missingId;
      }

      id = R.id.mUnReadPoemTv;
      RadioButton mUnReadPoemTv = ViewBindings.findChildViewById(rootView, id);
      if (mUnReadPoemTv == null) {
        break missingId;
      }

      return new PopAppreciationFilterBinding((RadioGroup) rootView, mAllPoemTv, mFilterRg,
          mReadPoemTv, mUnReadPoemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
