/*
 * Creates a ReviewPlanListVM and then supplies its CoreRepository: get calls newInstance, obtains
 * a repository from the provider, and hands both to ReviewPlanListVM_MembersInjector before
 * returning. Because the repository is assigned only after the constructor has finished,
 * constructor code cannot see the value set by this path.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewPlanListVM_Factory implements Factory<ReviewPlanListVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public ReviewPlanListVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public ReviewPlanListVM get() {
    ReviewPlanListVM instance = newInstance();
    ReviewPlanListVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static ReviewPlanListVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new ReviewPlanListVM_Factory(mCoreRepositoryProvider);
  }

  public static ReviewPlanListVM newInstance() {
    return new ReviewPlanListVM();
  }
}
