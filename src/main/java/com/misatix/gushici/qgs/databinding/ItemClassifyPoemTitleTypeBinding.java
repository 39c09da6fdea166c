/*
 * Binds the item_classify_poem_title_type layout, a ConstraintLayout root holding a single
 * TextView with ID mTitleTv. inflate creates the view and passes it to bind. bind throws a
 * NullPointerException naming mTitleTv when it is missing, and otherwise casts the root to
 * ConstraintLayout.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misatix.gushici.qgs.R;

public final class ItemClassifyPoemTitleTypeBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final TextView mTitleTv;

   private ItemClassifyPoemTitleTypeBinding(ConstraintLayout rootView, TextView mTitleTv) {
      this.rootView = rootView;
      this.mTitleTv = mTitleTv;
   }


   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   
   public static ItemClassifyPoemTitleTypeBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   
   public static ItemClassifyPoemTitleTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // parent is used only to generate layout params. Attaching is a separate step when
      // attachToParent is true, which then needs a non-null parent.
      View root = inflater.inflate(R.layout.item_classify_poem_title_type, parent, false);
      if(attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   
   public static ItemClassifyPoemTitleTypeBinding bind(View rootView) {
      int id = R.id.mTitleTv;
      TextView mTitleTv = (TextView)ViewBindings.findChildViewById(rootView, id);
      if(mTitleTv == null) {
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: " + missingId);
      } else {
         // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
         return new ItemClassifyPoemTitleTypeBinding((ConstraintLayout)rootView, mTitleTv);
      }
   }
}
