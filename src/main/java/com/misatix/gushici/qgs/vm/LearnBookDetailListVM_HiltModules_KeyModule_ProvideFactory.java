/*
 * Supplies a String to Dagger by delegating to
 * LearnBookDetailListVM_HiltModules.KeyModule.provide(). create() returns one lazily built shared
 * instance held in a nested holder class.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnBookDetailListVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LearnBookDetailListVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than returning null when the module method gives null.
    return Preconditions.checkNotNullFromProvides(LearnBookDetailListVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LearnBookDetailListVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearnBookDetailListVM_HiltModules_KeyModule_ProvideFactory();
  }
}
