/*
 * Supplies AddLearnPlanVM's key string as a Factory<String>. get() and the static provide() both
 * forward to AddLearnPlanVM_HiltModules.KeyModule.provide(). They pass its result through
 * Preconditions.checkNotNullFromProvides, which fails on null instead of returning it.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AddLearnPlanVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddLearnPlanVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddLearnPlanVM_HiltModules.KeyModule.provide());
  }

  // The JVM initialises this holder only when create() first reaches INSTANCE, so the one shared
  // factory is built lazily and only once, and every create() call returns that same object.
  private static final class InstanceHolder {
    private static final AddLearnPlanVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddLearnPlanVM_HiltModules_KeyModule_ProvideFactory();
  }
}
