/*
 * Binds the item_classify_poem_common_type layout, a ConstraintLayout root with three
 * FullFontTextView43 children for content, dynasty-and-author and poem title. Both inflate
 * overloads end in bind. bind searches for the three children in that order and builds the binding
 * only when all exist, otherwise throwing a NullPointerException that names the first missing ID.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemClassifyPoemCommonTypeBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final FullFontTextView43 mContentTv;
   public final FullFontTextView43 mDynastyAndAuthorTv;
   public final FullFontTextView43 mPoemTitleTv;

   private ItemClassifyPoemCommonTypeBinding(ConstraintLayout rootView, FullFontTextView43 mContentTv, FullFontTextView43 mDynastyAndAuthorTv, FullFontTextView43 mPoemTitleTv) {
      this.rootView = rootView;
      this.mContentTv = mContentTv;
      this.mDynastyAndAuthorTv = mDynastyAndAuthorTv;
      this.mPoemTitleTv = mPoemTitleTv;
   }


   public ConstraintLayout getRoot() {
      return this.rootView;
   }

  
   public static ItemClassifyPoemCommonTypeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   
   public static ItemClassifyPoemCommonTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent supplies layout params only. With attachToParent set to true the view is added
      // afterwards, so parent must then be non-null.
      View root = inflater.inflate(R.layout.item_classify_poem_common_type, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }


   public static ItemClassifyPoemCommonTypeBinding bind(View rootView) {
      int id = R.id.mContentTv;
      FullFontTextView43 mContentTv = (FullFontTextView43)ViewBindings.findChildViewById(rootView, id);
      if(mContentTv != null) {
         id = R.id.mDynastyAndAuthorTv;
         FullFontTextView43 mDynastyAndAuthorTv = (FullFontTextView43)ViewBindings.findChildViewById(rootView, id);
         if(mDynastyAndAuthorTv != null) {
            id = R.id.mPoemTitleTv;
            FullFontTextView43 mPoemTitleTv = (FullFontTextView43)ViewBindings.findChildViewById(rootView, id);
            if(mPoemTitleTv != null) {
               return new ItemClassifyPoemCommonTypeBinding((ConstraintLayout)rootView, mContentTv, mDynastyAndAuthorTv, mPoemTitleTv);
            }
         }
      }

      // Reached only after some lookup returned null. Because id is overwritten just before each
      // lookup, it names that child, for example R.id.mPoemTitleTv when the first two children
      // exist but the title does not.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + missingId);
   }
}
