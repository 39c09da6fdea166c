/*
 * Binds the class type item layout, a FrameLayout root containing a single TextView with ID
 * mTypeTv. inflate creates the view and passes it to bind. bind throws a NullPointerException
 * naming mTypeTv if that child is missing, and otherwise casts the root to FrameLayout.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ItemClassTypeBinding implements ViewBinding {
   private final FrameLayout rootView;
   public final TextView mTypeTv;

   private ItemClassTypeBinding(FrameLayout rootView, TextView mTypeTv) {
      this.rootView = rootView;
      this.mTypeTv = mTypeTv;
   }


   public FrameLayout getRoot() {
      return this.rootView;
   }

   
   public static ItemClassTypeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   
   public static ItemClassTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout params here. The view is attached afterwards when
      // attachToParent is true, so parent must then be non-null, or addView fails.
      View root = inflater.inflate(R.layout.item_class_type, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   
   public static ItemClassTypeBinding bind(View rootView) {
      int id = R.id.mTypeTv;
      TextView mTypeTv = (TextView)ViewBindings.findChildViewById(rootView, id);
      if(mTypeTv == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: " + missingId);
      } else {
         return new ItemClassTypeBinding((FrameLayout)rootView, mTypeTv);
      }
   }
}
