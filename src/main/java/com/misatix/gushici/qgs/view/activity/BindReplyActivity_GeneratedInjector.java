/*
 * Hilt entry point installed in the activity component that injects dependencies into a
 * BindReplyActivity. @OriginatingElement ties it to that class.
 */
package com.misatix.gushici.qgs.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BindReplyActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BindReplyActivity_GeneratedInjector {
  void injectBindReplyActivity(BindReplyActivity bindReplyActivity);
}
