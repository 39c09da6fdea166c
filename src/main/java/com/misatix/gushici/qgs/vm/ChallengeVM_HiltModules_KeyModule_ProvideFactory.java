/*
 * Provides to Dagger the String from ChallengeVM_HiltModules.KeyModule.provide, and throws if the
 * module returns null. create always returns the same stateless instance, which is held in a
 * nested class that loads when first used.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChallengeVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChallengeVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check runs on every call because nothing is cached here.
    return Preconditions.checkNotNullFromProvides(ChallengeVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChallengeVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChallengeVM_HiltModules_KeyModule_ProvideFactory();
  }
}
