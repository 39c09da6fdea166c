/*
 * Binds the item_classify_mingju_common_type layout: a ConstraintLayout root with six TextViews
 * (mAndTv, mAuthorTv, mDynastyTv, mEndTv, mPoemNameTv, mPoemTitleTv) and a LinearLayout mDescLl.
 * Both inflate overloads create the view and hand it to bind. bind looks up the seven children one
 * after another and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ItemClassifyMingjuCommonTypeBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final TextView mAndTv;
   public final TextView mAuthorTv;
   public final LinearLayout mDescLl;
   public final TextView mDynastyTv;
   public final TextView mEndTv;
   public final TextView mPoemNameTv;
   public final TextView mPoemTitleTv;

   private ItemClassifyMingjuCommonTypeBinding(ConstraintLayout rootView, TextView mAndTv, TextView mAuthorTv, LinearLayout mDescLl, TextView mDynastyTv, TextView mEndTv, TextView mPoemNameTv, TextView mPoemTitleTv) {
      this.rootView = rootView;
      this.mAndTv = mAndTv;
      this.mAuthorTv = mAuthorTv;
      this.mDescLl = mDescLl;
      this.mDynastyTv = mDynastyTv;
      this.mEndTv = mEndTv;
      this.mPoemNameTv = mPoemNameTv;
      this.mPoemTitleTv = mPoemTitleTv;
   }


   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   
   public static ItemClassifyMingjuCommonTypeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   
   public static ItemClassifyMingjuCommonTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent is used only for layout params. When attachToParent is true the view is added
      // separately, so parent must then be non-null.
      View root = inflater.inflate(R.layout.item_classify_mingju_common_type, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

  
   public static ItemClassifyMingjuCommonTypeBinding bind(View rootView) {
      // Each lookup sits inside the success branch of the one before, so later children are
      // searched for only once earlier ones exist. The order is fixed: mAndTv, mAuthorTv, mDescLl,
      // mDynastyTv, mEndTv, mPoemNameTv, mPoemTitleTv.
      int id = R.id.mAndTv;
      TextView mAndTv = (TextView)ViewBindings.findChildViewById(rootView, id);
      if(mAndTv != null) {
         id = R.id.mAuthorTv;
         TextView mAuthorTv = (TextView)ViewBindings.findChildViewById(rootView, id);
         if(mAuthorTv != null) {
            id = R.id.mDescLl;
            LinearLayout mDescLl = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if(mDescLl != null) {
               id = R.id.mDynastyTv;
               TextView mDynastyTv = (TextView)ViewBindings.findChildViewById(rootView, id);
               if(mDynastyTv != null) {
                  id = R.id.mEndTv;
                  TextView mEndTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if(mEndTv != null) {
                     id = R.id.mPoemNameTv;
                     TextView mPoemNameTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if(mPoemNameTv != null) {
                        id = R.id.mPoemTitleTv;
                        TextView mPoemTitleTv = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if(mPoemTitleTv != null) {
                           return new ItemClassifyMingjuCommonTypeBinding((ConstraintLayout)rootView, mAndTv, mAuthorTv, mDescLl, mDynastyTv, mEndTv, mPoemNameTv, mPoemTitleTv);
                        }
                     }
                  }
               }
            }
         }
      }

      // Falling out of the nested ifs means one lookup returned null, and id holds that child's
      // ID. For example, if the first four are found and mEndTv is not, the message names
      // R.id.mEndTv and the later children are never looked up.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + missingId);
   }
}
