/*
 * Builds LearnFinishedVM objects that need two dependencies. get() runs the no-argument
 * constructor, then sets a CommonRepository and a CoroutineScope through
 * CommonVM_MembersInjector's static setters, not an injector of its own. Both fields are thus
 * unset during construction and are assigned in a fixed order afterwards.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;
import com.misatix.gushici.qgs.vm.common.CommonVM_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LearnFinishedVM_Factory implements Factory<LearnFinishedVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Supplies the scope written into mAppCoroutineScope. A fresh value is taken from it on each
   * get().
   */
  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  public LearnFinishedVM_Factory(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
  }

  @Override
  public LearnFinishedVM get() {
    LearnFinishedVM instance = newInstance();
    // The repository is written before the coroutine scope. Nothing between the two steps reads
    // either field, so the order only matters if the setters start doing more than assign.
    CommonVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    // The scope setter also comes from CommonVM_MembersInjector. Any change there affects every
    // view model built through it.
    CommonVM_MembersInjector.injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
    return instance;
  }

  public static LearnFinishedVM_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    return new LearnFinishedVM_Factory(mCommonRepositoryProvider, mAppCoroutineScopeProvider);
  }

  public static LearnFinishedVM newInstance() {
    return new LearnFinishedVM();
  }
}
