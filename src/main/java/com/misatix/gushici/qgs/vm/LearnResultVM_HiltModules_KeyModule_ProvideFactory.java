/*
 * Supplies the String from LearnResultVM_HiltModules.KeyModule.provide() as a Dagger binding, with
 * create() always handing back the same single factory object.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LearnResultVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LearnResultVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's Preconditions throws a NullPointerException here if the module returns null, so
    // consumers never get a null key.
    return Preconditions.checkNotNullFromProvides(LearnResultVM_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised on the first create() call, and JVM class initialisation
   * guarantees exactly one INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LearnResultVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new LearnResultVM_HiltModules_KeyModule_ProvideFactory();
  }
}
