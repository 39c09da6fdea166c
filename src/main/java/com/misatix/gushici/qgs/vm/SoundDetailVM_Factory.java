/*
 * Makes SoundDetailVM objects that need two repositories. get() calls the no-argument constructor
 * and then sets the core repository followed by the common repository, taking each value from its
 * own stored Provider. The writes go through SoundDetailVM_MembersInjector's static setters, so
 * the factory and the injector assign the fields identically.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;
import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundDetailVM_Factory implements Factory<SoundDetailVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SoundDetailVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public SoundDetailVM get() {
    SoundDetailVM instance = newInstance();
    // The core repository is written before the common repository, matching the order in
    // SoundDetailVM_MembersInjector.injectMembers().
    SoundDetailVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    SoundDetailVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static SoundDetailVM_Factory create(
      Provider<CoreRepository> mCoreRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    // Both parameters are Provider types with different type arguments, so swapping them at a call
    // site is a compile error rather than a silent mix-up.
    return new SoundDetailVM_Factory(mCoreRepositoryProvider, mCommonRepositoryProvider);
  }

  public static SoundDetailVM newInstance() {
    return new SoundDetailVM();
  }
}
