/*
 * Fills the repository field of an existing MyPlanVM. Each injectMembers call pulls a value from
 * the held provider. MyPlanVM_Factory.get calls the static injectMCoreRepository directly after it
 * constructs the object.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPlanVM_MembersInjector implements MembersInjector<MyPlanVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MyPlanVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<MyPlanVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MyPlanVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(MyPlanVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(MyPlanVM instance, CoreRepository mCoreRepository) {
    // No null check is made; the argument is stored as given, replacing any prior value.
    instance.mCoreRepository = mCoreRepository;
  }
}
