/*
 * Binds the class sub-type item layout, whose root view is a ScrollRecycleView used directly as
 * the list, so bind does no child lookups. inflate creates the view and passes it to bind. bind
 * rejects a null view and otherwise casts it once, for both the root and mClassSubTypeRlv.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.ScrollRecycleView;

public final class ItemClassSubTypeBinding implements ViewBinding {
   private final ScrollRecycleView rootView;
   public final ScrollRecycleView mClassSubTypeRlv;

   private ItemClassSubTypeBinding(ScrollRecycleView rootView, ScrollRecycleView mClassSubTypeRlv) {
      this.rootView = rootView;
      this.mClassSubTypeRlv = mClassSubTypeRlv;
   }


   public ScrollRecycleView getRoot() {
      return this.rootView;
   }

  
   public static ItemClassSubTypeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   
   public static ItemClassSubTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent is given only so the inflater can set layout params. When attachToParent is true
      // the view is added afterwards, which needs a non-null parent.
      View root = inflater.inflate(R.layout.item_class_sub_type, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   
   public static ItemClassSubTypeBinding bind(View rootView) {
      if(rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         ScrollRecycleView mClassSubTypeRlv = (ScrollRecycleView)rootView;
         return new ItemClassSubTypeBinding((ScrollRecycleView)rootView, mClassSubTypeRlv);
      }
   }
}
