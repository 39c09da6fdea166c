/*
 * Supplies the String key returned by YanyuDuilianDetailVM_HiltModules.KeyModule.provide(), and
 * Preconditions.checkNotNullFromProvides makes it fail if that value is null. One shared factory
 * instance serves every caller of create().
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class YanyuDuilianDetailVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YanyuDuilianDetailVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(YanyuDuilianDetailVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final YanyuDuilianDetailVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new YanyuDuilianDetailVM_HiltModules_KeyModule_ProvideFactory();
  }
}
