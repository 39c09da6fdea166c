/*
 * Fills the repository and coroutine-scope fields of an already constructed CommonVM.
 * injectMembers takes one value from each provider and passes them to the two static setters in
 * turn. CommonVM_Factory.get() calls those same setters directly after creating the instance, so
 * both paths leave the object in the same state.
 */
package com.misatix.gushici.qgs.vm.common;

import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope;
import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CommonVM_MembersInjector implements MembersInjector<CommonVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * This provider feeds the scope field, whose setter below carries the AppIoScope qualifier
   * marking which bound CoroutineScope it takes.
   */
  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  public CommonVM_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
  }

  public static MembersInjector<CommonVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    return new CommonVM_MembersInjector(mCommonRepositoryProvider, mAppCoroutineScopeProvider);
  }

  @Override
  public void injectMembers(CommonVM instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
  }

  public static void injectMCommonRepository(CommonVM instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * Assigns the field without any check, so a null scope is stored unchanged.
   */
  @AppIoScope
  public static void injectMAppCoroutineScope(CommonVM instance, CoroutineScope mAppCoroutineScope) {
    instance.mAppCoroutineScope = mAppCoroutineScope;
  }
}
