/*
 * Provides the String key for MeVM from MeVM_HiltModules.KeyModule.provide and throws if that
 * returns null. Every create call returns the same lazily built factory instance.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides returns a non-null value unchanged, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(MeVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
