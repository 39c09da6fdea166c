/*
 * Sets the mCoreRepository field of an existing ReviewPlanListVM from a stored CoreRepository
 * provider. injectMembers queries the provider on every call, so injecting the same instance twice
 * overwrites the field with whatever the provider returns the second time. The static setter is
 * shared with ReviewPlanListVM_Factory.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewPlanListVM_MembersInjector implements MembersInjector<ReviewPlanListVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public ReviewPlanListVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<ReviewPlanListVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new ReviewPlanListVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(ReviewPlanListVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(ReviewPlanListVM instance,
      CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
