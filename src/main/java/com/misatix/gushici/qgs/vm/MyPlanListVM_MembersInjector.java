/*
 * Assigns the repository field of a MyPlanListVM that is already built. injectMembers fetches the
 * value from its provider on every call. MyPlanListVM_Factory.get calls the static
 * injectMCoreRepository for the same write.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPlanListVM_MembersInjector implements MembersInjector<MyPlanListVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MyPlanListVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<MyPlanListVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MyPlanListVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(MyPlanListVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(MyPlanListVM instance,
      CoreRepository mCoreRepository) {
    // The field is written directly, so it must be accessible within this package; any earlier
    // value is replaced.
    instance.mCoreRepository = mCoreRepository;
  }
}
