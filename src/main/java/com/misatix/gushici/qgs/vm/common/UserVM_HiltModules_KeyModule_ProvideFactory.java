/*
 * Hands out the String key from UserVM_HiltModules.KeyModule.provide() and throws through
 * Preconditions.checkNotNullFromProvides when it is null. The factory itself is a single stateless
 * instance, held in InstanceHolder and returned by create().
 */
package com.misatix.gushici.qgs.vm.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserVM_HiltModules_KeyModule_ProvideFactory();
  }
}
