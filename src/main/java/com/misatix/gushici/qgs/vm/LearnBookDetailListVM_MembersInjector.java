/*
 * Sets mCoreRepository on a LearnBookDetailListVM that already exists. injectMembers takes the
 * value from the provider, and the static setter serves LearnBookDetailListVM_Factory as well.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnBookDetailListVM_MembersInjector implements MembersInjector<LearnBookDetailListVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LearnBookDetailListVM_MembersInjector(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<LearnBookDetailListVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LearnBookDetailListVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(LearnBookDetailListVM instance) {
    // Each call queries the provider again, so repeated injection may replace the stored
    // repository.
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(LearnBookDetailListVM instance,
      CoreRepository mCoreRepository) {
    // Direct field write with no check, shared with LearnBookDetailListVM_Factory.get(). Changing
    // it changes both construction paths.
    instance.mCoreRepository = mCoreRepository;
  }
}
