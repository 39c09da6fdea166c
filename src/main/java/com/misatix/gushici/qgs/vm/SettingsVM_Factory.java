/*
 * Builds SettingsVM objects for dependency injection. get() first creates a bare instance through
 * newInstance(). It then fills the app coroutine scope field and the core repository field, in
 * that order, by calling the static setters of SettingsVM_MembersInjector with one value taken
 * from each stored Provider. create() is the static way to wire the two providers in.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SettingsVM_Factory implements Factory<SettingsVM> {
  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public SettingsVM_Factory(Provider<CoroutineScope> mAppCoroutineScopeProvider,
      Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public SettingsVM get() {
    // The no-argument constructor runs before either field is set, so both fields are still unset
    // while SettingsVM's own constructor runs.
    SettingsVM instance = newInstance();
    // Each get() asks both providers again, so whether two SettingsVM objects share a scope or
    // repository depends only on how those providers are bound.
    SettingsVM_MembersInjector.injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
    SettingsVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static SettingsVM_Factory create(
      Provider<CoroutineScope> mAppCoroutineScopeProvider,
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new SettingsVM_Factory(mAppCoroutineScopeProvider, mCoreRepositoryProvider);
  }

  public static SettingsVM newInstance() {
    return new SettingsVM();
  }
}
