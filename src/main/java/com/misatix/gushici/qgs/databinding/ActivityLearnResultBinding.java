/*
 * Holds typed references to the views of the activity_learn_result layout, whose root is a
 * NestedScrollView containing two LineChart views, a CalendarView, their BLConstraintLayout
 * containers and several labels. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing root to bind, and both paths end in bind. bind finds every child
 * by id and fails on the first one that is absent. Instances come only from bind, so every public
 * field refers to a view that was present in the tree when binding ran.
 */
package com.misatix.gushici.qgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.haibin.calendarview.CalendarView;
import com.noober.background.view.BLConstraintLayout;
import com.misatix.gushici.qgs.R;
import com.misatix.gushici.qgs.view.widget.FullFontTextView43;

public final class ActivityLearnResultBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is not looked up but taken by casting the argument of bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView mBackIv;

  @NonNull
  public final BLConstraintLayout mCalendarCl;

  @NonNull
  public final CalendarView mCalendarView;

  @NonNull
  public final LineChart mCurveLc;

  @NonNull
  public final BLConstraintLayout mCurveLl;

  @NonNull
  public final FullFontTextView43 mEbbinghausCurveTv;

  @NonNull
  public final FullFontTextView43 mGuideTv;

  @NonNull
  public final ImageView mLastMonthIv;

  @NonNull
  public final TextView mListTitleTv;

  @NonNull
  public final ImageView mNextMonthTv;

  @NonNull
  public final BLConstraintLayout mTimeCl;

  @NonNull
  public final LineChart mTimeCurveLc;

  @NonNull
  public final FullFontTextView43 mYearMonthTv;

  @NonNull
  public final FullFontTextView43 mYourCurveTv;

  /**
   * Private so that bind is the only way to build an instance, which keeps each field backed by a
   * lookup that returned non-null.
   */
  private ActivityLearnResultBinding(@NonNull NestedScrollView rootView, @NonNull ImageView mBackIv,
      @NonNull BLConstraintLayout mCalendarCl, @NonNull CalendarView mCalendarView,
      @NonNull LineChart mCurveLc, @NonNull BLConstraintLayout mCurveLl,
      @NonNull FullFontTextView43 mEbbinghausCurveTv, @NonNull FullFontTextView43 mGuideTv,
      @NonNull ImageView mLastMonthIv, @NonNull TextView mListTitleTv,
      @NonNull ImageView mNextMonthTv, @NonNull BLConstraintLayout mTimeCl,
      @NonNull LineChart mTimeCurveLc, @NonNull FullFontTextView43 mYearMonthTv,
      @NonNull FullFontTextView43 mYourCurveTv) {
    this.rootView = rootView;
    this.mBackIv = mBackIv;
    this.mCalendarCl = mCalendarCl;
    this.mCalendarView = mCalendarView;
    this.mCurveLc = mCurveLc;
    this.mCurveLl = mCurveLl;
    this.mEbbinghausCurveTv = mEbbinghausCurveTv;
    this.mGuideTv = mGuideTv;
    this.mLastMonthIv = mLastMonthIv;
    this.mListTitleTv = mListTitleTv;
    this.mNextMonthTv = mNextMonthTv;
    this.mTimeCl = mTimeCl;
    this.mTimeCurveLc = mTimeCurveLc;
    this.mYearMonthTv = mYearMonthTv;
    this.mYourCurveTv = mYourCurveTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearnResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params for the root, but attach is always
    // false here; attaching separately below means bind receives the layout root itself rather
    // than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_learn_result, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves fourteen children in a fixed order; the first null result leaves the labelled block
   * with id still holding that view's id.
   */
  @NonNull
  public static ActivityLearnResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by resource name.
    int id;
    // break jumps straight to the error path after the block, while reaching the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.mBackIv;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so each id
      // must belong to a descendant.
      ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
      if (mBackIv == null) {
        break missingId;
      }

      id = R.id.mCalendarCl;
      BLConstraintLayout mCalendarCl = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarCl == null) {
        break missingId;
      }

      id = R.id.mCalendarView;
      CalendarView mCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (mCalendarView == null) {
        break missingId;
      }

      id = R.id.mCurveLc;
      LineChart mCurveLc = ViewBindings.findChildViewById(rootView, id);
      if (mCurveLc == null) {
        break missingId;
      }

      id = R.id.mCurveLl;
      BLConstraintLayout mCurveLl = ViewBindings.findChildViewById(rootView, id);
      if (mCurveLl == null) {
        break missingId;
      }

      id = R.id.mEbbinghausCurveTv;
      FullFontTextView43 mEbbinghausCurveTv = ViewBindings.findChildViewById(rootView, id);
      if (mEbbinghausCurveTv == null) {
        break missingId;
      }

      id = R.id.mGuideTv;
      FullFontTextView43 mGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (mGuideTv == null) {
        break missingId;
      }

      id = R.id.mLastMonthIv;
      ImageView mLastMonthIv = ViewBindings.findChildViewById(rootView, id);
      if (mLastMonthIv == null) {
        break missingId;
      }

      id = R.id.mListTitleTv;
      TextView mListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mListTitleTv == null) {
        break missingId;
      }

      id = R.id.mNextMonthTv;
      ImageView mNextMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (mNextMonthTv == null) {
        break missingId;
      }

      id = R.id.mTimeCl;
      BLConstraintLayout mTimeCl = ViewBindings.findChildViewById(rootView, id);
      if (mTimeCl == null) {
        break missingId;
      }

      id = R.id.mTimeCurveLc;
      LineChart mTimeCurveLc = ViewBindings.findChildViewById(rootView, id);
      if (mTimeCurveLc == null) {
        break missingId;
      }

      id = R.id.mYearMonthTv;
      FullFontTextView43 mYearMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (mYearMonthTv == null) {
        break missingId;
      }

      id = R.id.mYourCurveTv;
      FullFontTextView43 mYourCurveTv = ViewBindings.findChildViewById(rootView, id);
      if (mYourCurveTv == null) {
        break missingId;
      }

      // The cast runs only after all lookups, so a root of the wrong type surfaces as
      // ClassCastException rather than as a missing view.
      return new ActivityLearnResultBinding((NestedScrollView) rootView, mBackIv, mCalendarCl,
          mCalendarView, mCurveLc, mCurveLl, mEbbinghausCurveTv, mGuideTv, mLastMonthIv,
          mListTitleTv, mNextMonthTv, mTimeCl, mTimeCurveLc, mYearMonthTv, mYourCurveTv);
    }
    // Reached only through break. Example: if mGuideTv is absent, the six earlier lookups succeed,
    // id holds R.id.mGuideTv, and the message ends with a name of the form package:id/mGuideTv;
    // when several views are absent, only the earliest in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
