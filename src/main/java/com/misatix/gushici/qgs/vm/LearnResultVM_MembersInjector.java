/*
 * Fills the core repository field of an existing LearnResultVM. The factory reuses the static
 * setter here, so field injection uses the same path whether or not this injector object is
 * involved.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnResultVM_MembersInjector implements MembersInjector<LearnResultVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LearnResultVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<LearnResultVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LearnResultVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(LearnResultVM instance) {
    // Calls the provider once per injection, so injecting two objects may give them different
    // repositories if the binding is unscoped.
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which requires mCoreRepository to be visible within this package.
   * A null argument is stored as given.
   */
  public static void injectMCoreRepository(LearnResultVM instance,
      CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
