/*
 * Builds AppreciationVM objects. get() makes one through newInstance(), then assigns the
 * CoreRepository fetched from its provider through AppreciationVM_MembersInjector. The repository
 * is set on the field after the constructor, not passed into it.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AppreciationVM_Factory implements Factory<AppreciationVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public AppreciationVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public AppreciationVM get() {
    AppreciationVM instance = newInstance();
    // Calls provider.get() afresh for each instance; this factory keeps no repository of its own.
    AppreciationVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static AppreciationVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new AppreciationVM_Factory(mCoreRepositoryProvider);
  }

  // Sets no repository; only get() completes the object.
  public static AppreciationVM newInstance() {
    return new AppreciationVM();
  }
}
