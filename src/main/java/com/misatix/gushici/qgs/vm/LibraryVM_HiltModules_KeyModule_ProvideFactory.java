/*
 * Supplies a String key for LibraryVM by calling LibraryVM_HiltModules.KeyModule.provide and
 * rejecting a null result. One factory object is shared through a holder that is built lazily.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LibraryVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LibraryVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LibraryVM_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create first reads it, and JVM class initialisation makes that
   * happen exactly once.
   */
  private static final class InstanceHolder {
    private static final LibraryVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LibraryVM_HiltModules_KeyModule_ProvideFactory();
  }
}
