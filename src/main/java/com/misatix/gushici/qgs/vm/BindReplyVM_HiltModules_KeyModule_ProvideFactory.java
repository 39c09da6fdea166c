/*
 * Wraps BindReplyVM_HiltModules.KeyModule.provide as a Dagger Factory of String, so the view
 * model's key can be supplied through the graph like any other binding.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindReplyVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindReplyVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides makes a null return from the module method fail here, before it can
    // enter the key set.
    return Preconditions.checkNotNullFromProvides(BindReplyVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindReplyVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindReplyVM_HiltModules_KeyModule_ProvideFactory();
  }
}
