/*
 * Hilt entry point in the activity component that injects dependencies into an
 * AgreementMainActivity. Hilt_AgreementMainActivity casts its component to this interface to call
 * it.
 */
package com.misatix.gushici.qgs.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AgreementMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AgreementMainActivity_GeneratedInjector {
  void injectAgreementMainActivity(AgreementMainActivity agreementMainActivity);
}
