/*
 * Produces CommonVM objects by calling the no-argument constructor and then filling two fields, a
 * CommonRepository and a CoroutineScope, through CommonVM_MembersInjector's static setters. Each
 * get() call asks both providers anew, so whether instances are shared depends on how those
 * providers are bound.
 */
package com.misatix.gushici.qgs.vm.common;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CommonVM_Factory implements Factory<CommonVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  public CommonVM_Factory(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
  }

  @Override
  public CommonVM get() {
    CommonVM instance = newInstance();
    // The repository is set first and the scope second, but neither setter reads the other field,
    // so this order carries no dependency.
    CommonVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CommonVM_MembersInjector.injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
    return instance;
  }

  public static CommonVM_Factory create(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    return new CommonVM_Factory(mCommonRepositoryProvider, mAppCoroutineScopeProvider);
  }

  public static CommonVM newInstance() {
    return new CommonVM();
  }
}
