/*
 * Creates each MyPlanListVM with the no-argument constructor, then hands it to
 * MyPlanListVM_MembersInjector, which sets the repository field from the held provider before get
 * returns it.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPlanListVM_Factory implements Factory<MyPlanListVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MyPlanListVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public MyPlanListVM get() {
    MyPlanListVM instance = newInstance();
    // The provider is queried once for each object this factory returns.
    MyPlanListVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static MyPlanListVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MyPlanListVM_Factory(mCoreRepositoryProvider);
  }

  public static MyPlanListVM newInstance() {
    return new MyPlanListVM();
  }
}
