/*
 * Returns the String key from CommonVM_HiltModules.KeyModule.provide() and rejects null through
 * Preconditions.checkNotNullFromProvides. create() always hands back the same lazily built factory
 * object from InstanceHolder.
 */
package com.misatix.gushici.qgs.vm.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // get() and the static provide() yield the same value.
    return provide();
  }

  public static CommonVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommonVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonVM_HiltModules_KeyModule_ProvideFactory();
  }
}
