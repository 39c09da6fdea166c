/*
 * Creates LearnVM instances by calling the no-argument constructor and then setting the core
 * repository through LearnVM_MembersInjector's static setter before returning.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnVM_Factory implements Factory<LearnVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LearnVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public LearnVM get() {
    // Construction comes first, so the repository is not yet available inside LearnVM's
    // constructor.
    LearnVM instance = newInstance();
    LearnVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static LearnVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LearnVM_Factory(mCoreRepositoryProvider);
  }

  /**
   * Skips injection entirely; the result has no repository until one is set separately.
   */
  public static LearnVM newInstance() {
    return new LearnVM();
  }
}
