/*
 * Builds a PickScopeVM and fills its two injected fields, a CoreRepository and a CoroutineScope,
 * each drawn from its own provider. get constructs the object with no arguments, then sets the
 * repository and then the scope through the static setters of PickScopeVM_MembersInjector.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PickScopeVM_Factory implements Factory<PickScopeVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  /**
   * Both providers are stored unread; their values are fetched only inside get.
   */
  public PickScopeVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
  }

  @Override
  public PickScopeVM get() {
    PickScopeVM instance = newInstance();
    PickScopeVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    // The scope is set last, so neither field is available inside the constructor.
    PickScopeVM_MembersInjector.injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
    return instance;
  }

  public static PickScopeVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    return new PickScopeVM_Factory(mCoreRepositoryProvider, mAppCoroutineScopeProvider);
  }

  public static PickScopeVM newInstance() {
    return new PickScopeVM();
  }
}
