/*
 * Injects a CoreRepository and a CoroutineScope into an existing PickScopeVM. injectMembers reads
 * both providers on every call and sets the repository before the scope. It uses the same static
 * setters that PickScopeVM_Factory calls, so both routes leave the object in the same state.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope;
import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PickScopeVM_MembersInjector implements MembersInjector<PickScopeVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  public PickScopeVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
  }

  public static MembersInjector<PickScopeVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    // The parameters are in the order repository first, scope second, as in
    // PickScopeVM_Factory.create.
    return new PickScopeVM_MembersInjector(mCoreRepositoryProvider, mAppCoroutineScopeProvider);
  }

  @Override
  public void injectMembers(PickScopeVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
  }

  public static void injectMCoreRepository(PickScopeVM instance, CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }

  @AppIoScope
  public static void injectMAppCoroutineScope(PickScopeVM instance,
      CoroutineScope mAppCoroutineScope) {
    instance.mAppCoroutineScope = mAppCoroutineScope;
  }
}
