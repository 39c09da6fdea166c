/*
 * Styles a feedback error-state view by setting only its background to c_f7f7f7 and leaving its
 * children unchanged.
 */
package com.misatix.gushici.qgs.view.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.misatix.gushici.qgs.R

internal val FeedbackResultErrorStyle = { view: View, any: Any? ->
  view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.c_f7f7f7))
}
