/*
 * Exposes the String returned by LearnVM_HiltModules.KeyModule.provide() as a Dagger factory,
 * reusing one shared factory object for every create() call.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LearnVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null value from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(LearnVM_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialisation creates INSTANCE once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final LearnVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearnVM_HiltModules_KeyModule_ProvideFactory();
  }
}
