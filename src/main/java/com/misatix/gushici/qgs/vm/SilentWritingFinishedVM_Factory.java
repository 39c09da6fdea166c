/*
 * Produces SilentWritingFinishedVM objects. get() calls the no-argument constructor and then sets
 * the common repository and the app coroutine scope, in that order. Both values come from the
 * stored providers and pass through CommonVM_MembersInjector's static setters, because the only
 * fields this factory fills are the two those setters write. create() takes the repository
 * provider first, unlike SettingsVM_Factory, which takes the scope provider first.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;
import com.misatix.gushici.qgs.vm.common.CommonVM_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SilentWritingFinishedVM_Factory implements Factory<SilentWritingFinishedVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  public SilentWritingFinishedVM_Factory(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
  }

  @Override
  public SilentWritingFinishedVM get() {
    SilentWritingFinishedVM instance = newInstance();
    // The repository is set before the scope, the same order that
    // SilentWritingFinishedVM_MembersInjector.injectMembers() uses.
    CommonVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    CommonVM_MembersInjector.injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
    return instance;
  }

  public static SilentWritingFinishedVM_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    // The two Provider arguments have different type arguments, so passing them in swapped order
    // fails to compile instead of mixing up the fields.
    return new SilentWritingFinishedVM_Factory(mCommonRepositoryProvider, mAppCoroutineScopeProvider);
  }

  public static SilentWritingFinishedVM newInstance() {
    return new SilentWritingFinishedVM();
  }
}
