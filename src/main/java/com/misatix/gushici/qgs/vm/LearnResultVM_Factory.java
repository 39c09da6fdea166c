/*
 * Builds LearnResultVM instances for Dagger in two steps: the no-argument constructor first, then
 * the core repository written into the new object through LearnResultVM_MembersInjector.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnResultVM_Factory implements Factory<LearnResultVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LearnResultVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public LearnResultVM get() {
    // The repository field is still unset while the constructor runs, so constructor code cannot
    // use it; it is only available after the next line.
    LearnResultVM instance = newInstance();
    LearnResultVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static LearnResultVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LearnResultVM_Factory(mCoreRepositoryProvider);
  }

  /**
   * Returns an object with no repository set; callers that need a usable instance go through
   * get().
   */
  public static LearnResultVM newInstance() {
    return new LearnResultVM();
  }
}
