/*
 * Fills the two fields of a SilentWritingFinishedVM that has already been built. injectMembers()
 * takes one value from each stored Provider and passes it to CommonVM_MembersInjector's static
 * setters. This class declares no setters of its own, so a change to how those fields are written
 * belongs in CommonVM_MembersInjector, and it affects this class and
 * SilentWritingFinishedVM_Factory alike.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;
import com.misatix.gushici.qgs.vm.common.CommonVM_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SilentWritingFinishedVM_MembersInjector implements MembersInjector<SilentWritingFinishedVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  public SilentWritingFinishedVM_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
  }

  public static MembersInjector<SilentWritingFinishedVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    return new SilentWritingFinishedVM_MembersInjector(mCommonRepositoryProvider, mAppCoroutineScopeProvider);
  }

  @Override
  public void injectMembers(SilentWritingFinishedVM instance) {
    // Every call to injectMembers() reads both providers again, writing the repository first and
    // then the scope.
    CommonVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CommonVM_MembersInjector.injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
  }
}
