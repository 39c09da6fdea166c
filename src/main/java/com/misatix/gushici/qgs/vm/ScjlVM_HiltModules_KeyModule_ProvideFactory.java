/*
 * Supplies the String returned by ScjlVM_HiltModules.KeyModule.provide(), throwing an exception if
 * that value is null. The factory holds no state, so create returns one shared instance kept in a
 * lazily initialised nested holder class.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScjlVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScjlVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScjlVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScjlVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScjlVM_HiltModules_KeyModule_ProvideFactory();
  }
}
