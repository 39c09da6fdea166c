/*
 * Provides to Dagger the String from DetailEditVM_HiltModules.KeyModule.provide, and throws if the
 * module returns null. create always returns the same stateless instance, which is held in a
 * nested class that loads on first use.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailEditVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DetailEditVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module is called again and checked on every call; this factory keeps no copy of the
    // string.
    return Preconditions.checkNotNullFromProvides(DetailEditVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DetailEditVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailEditVM_HiltModules_KeyModule_ProvideFactory();
  }
}
