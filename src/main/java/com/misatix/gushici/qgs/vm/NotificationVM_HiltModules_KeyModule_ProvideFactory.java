/*
 * Supplies the String from NotificationVM_HiltModules.KeyModule.provide, passed through
 * Preconditions.checkNotNullFromProvides, which throws instead of returning null.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first use of create, which gives one shared, stateless
   * factory without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NotificationVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationVM_HiltModules_KeyModule_ProvideFactory();
  }
}
