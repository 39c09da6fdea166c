/*
 * Binds the class sub-type detail layout: a RelativeLayout root with a FullFontTextView43 for
 * content and a TextView for the title. bind finds mContentTv, then mTitleTv, and builds the
 * binding only if both exist. The root is exposed twice, as getRoot() and as mRootCl. A missing
 * child ends in a NullPointerException naming that ID.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ItemClassSubTypeDetailBinding implements ViewBinding {
   private final RelativeLayout rootView;
   public final FullFontTextView43 mContentTv;
   public final RelativeLayout mRootCl;
   public final TextView mTitleTv;

   private ItemClassSubTypeDetailBinding(RelativeLayout rootView, FullFontTextView43 mContentTv, RelativeLayout mRootCl, TextView mTitleTv) {
      this.rootView = rootView;
      this.mContentTv = mContentTv;
      this.mRootCl = mRootCl;
      this.mTitleTv = mTitleTv;
   }


   public RelativeLayout getRoot() {
      return this.rootView;
   }

   
   public static ItemClassSubTypeDetailBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   
   public static ItemClassSubTypeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_class_sub_type_detail, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

  
   public static ItemClassSubTypeDetailBinding bind(View rootView) {
      int id = R.id.mContentTv;
      FullFontTextView43 mContentTv = (FullFontTextView43)ViewBindings.findChildViewById(rootView, id);
      if(mContentTv != null) {
         // mRootCl is the root itself, not a looked-up child, so it needs no null check.
         RelativeLayout mRootCl = (RelativeLayout)rootView;
         id = R.id.mTitleTv;
         TextView mTitleTv = (TextView)ViewBindings.findChildViewById(rootView, id);
         if(mTitleTv != null) {
            return new ItemClassSubTypeDetailBinding((RelativeLayout)rootView, mContentTv, mRootCl, mTitleTv);
         }
      }

      // Reached when either lookup returned null. id still holds the ID last tried, for example
      // R.id.mTitleTv if the content view was found but the title was not.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + missingId);
   }
}
