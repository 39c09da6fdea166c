// View binding of res/layout/activity_write_list.xml in the generated form of its siblings (missing from the tree).
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the four views of the activity_write_list layout, mBackIv, mNetworkVs, mRlv and mSrl, to
 * final fields under a ConstraintLayout root. inflate always finishes in bind, which finds each
 * view by ID and throws a NullPointerException naming the first ID it cannot find.
 */
public final class ActivityWriteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackIv;

  /**
   * Refers to the ViewStub itself; once the stub is inflated it leaves the view tree, so bind must
   * run before that or this lookup fails, and the inflated content has to be reached through the
   * View that the stub's inflate returns.
   */
  @NonNull
  public final ViewStub mNetworkVs;

  @NonNull
  public final RecyclerView mRlv;

  @NonNull
  public final SmartRefreshLayout mSrl;

  private ActivityWriteListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBackIv,
      @NonNull ViewStub mNetworkVs, @NonNull RecyclerView mRlv, @NonNull SmartRefreshLayout mSrl) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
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
  public static ActivityWriteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order: mBackIv, mNetworkVs, mRlv, then mSrl; if two are missing, the
    // earlier one is the one named in the exception.
    missingId: {
      id = R.id.mBackIv;
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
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

      return new ActivityWriteListBinding((ConstraintLayout) rootView, mBackIv, mNetworkVs, mRlv,
          mSrl);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the ID's resource name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
