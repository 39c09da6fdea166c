/*
 * Sets the injectable fields of an existing SettingsVM. injectMembers() reads one value from each
 * stored Provider and passes it to the static injectMAppCoroutineScope and injectMCoreRepository
 * setters, which write straight into the fields. SettingsVM_Factory calls the same static setters
 * after construction, so both paths assign the fields in the same way and in the same order.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope;
import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Provides the way to inject an object that already exists, while SettingsVM_Factory provides the
 * way to construct one, and both assign the fields through the same static setters.
 */
public final class SettingsVM_MembersInjector implements MembersInjector<SettingsVM> {
  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public SettingsVM_MembersInjector(Provider<CoroutineScope> mAppCoroutineScopeProvider,
      Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<SettingsVM> create(
      Provider<CoroutineScope> mAppCoroutineScopeProvider,
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new SettingsVM_MembersInjector(mAppCoroutineScopeProvider, mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsVM instance) {
    // The scope is assigned before the repository, the same order that SettingsVM_Factory.get()
    // uses.
    injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  @AppIoScope
  public static void injectMAppCoroutineScope(SettingsVM instance,
      CoroutineScope mAppCoroutineScope) {
    // This is a plain field write with no null check, so the field must be visible from this
    // package, and a null from the provider is stored as it is.
    instance.mAppCoroutineScope = mAppCoroutineScope;
  }

  public static void injectMCoreRepository(SettingsVM instance, CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
