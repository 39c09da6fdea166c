/*
 * Exposes the key string from BrowseRecordVM_HiltModules.KeyModule.provide as a Dagger Factory of
 * String, rejecting a null return through checkNotNullFromProvides.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowseRecordVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * With no state to keep, the factory is a single instance that the holder class creates once, on
   * first use.
   */
  public static BrowseRecordVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BrowseRecordVM_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BrowseRecordVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrowseRecordVM_HiltModules_KeyModule_ProvideFactory();
  }
}
