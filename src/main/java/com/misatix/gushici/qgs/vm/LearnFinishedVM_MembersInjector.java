/*
 * Sets the shared repository and application coroutine scope on an existing LearnFinishedVM by
 * pulling one value from each provider and handing it to the static setters of
 * CommonVM_MembersInjector. The object is already constructed, so the injector only fills fields.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;
import com.misatix.gushici.qgs.vm.common.CommonVM_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LearnFinishedVM_MembersInjector implements MembersInjector<LearnFinishedVM> {
  /**
   * Each get() on a javax.inject Provider may return a fresh or a shared object, depending on how
   * the binding is scoped.
   */
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  public LearnFinishedVM_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
  }

  public static MembersInjector<LearnFinishedVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    return new LearnFinishedVM_MembersInjector(mCommonRepositoryProvider, mAppCoroutineScopeProvider);
  }

  @Override
  public void injectMembers(LearnFinishedVM instance) {
    // The repository is fetched and set before the coroutine scope. If a provider throws, the
    // fields set up to that point stay set.
    CommonVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CommonVM_MembersInjector.injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
  }
}
