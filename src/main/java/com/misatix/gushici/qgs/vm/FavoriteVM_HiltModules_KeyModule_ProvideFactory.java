/*
 * Supplies a String to Dagger through its Factory interface by delegating to
 * FavoriteVM_HiltModules.KeyModule.provide(). create() always returns one shared instance, since
 * the factory holds no state.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavoriteVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module method yields null, so get() never hands out
    // a null key.
    return Preconditions.checkNotNullFromProvides(FavoriteVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavoriteVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteVM_HiltModules_KeyModule_ProvideFactory();
  }
}
