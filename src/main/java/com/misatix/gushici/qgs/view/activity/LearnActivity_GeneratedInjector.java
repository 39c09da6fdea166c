/*
 * Declares the method through which the activity component injects a LearnActivity. @InstallIn
 * binds it to ActivityComponent, and @OriginatingElement links it to LearnActivity.
 */
package com.misatix.gushici.qgs.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LearnActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LearnActivity_GeneratedInjector {
  void injectLearnActivity(LearnActivity learnActivity);
}
