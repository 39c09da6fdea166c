/*
 * Hilt entry point installed in the activity component that injects dependencies into a
 * BrowseRecordActivity. @OriginatingElement ties it to that class.
 */
package com.misatix.gushici.qgs.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrowseRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrowseRecordActivity_GeneratedInjector {
  void injectBrowseRecordActivity(BrowseRecordActivity browseRecordActivity);
}
