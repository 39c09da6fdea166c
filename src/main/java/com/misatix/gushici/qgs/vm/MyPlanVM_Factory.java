/*
 * Builds MyPlanVM objects. newInstance runs the no-argument constructor, and get then sets the
 * repository field through MyPlanVM_MembersInjector, using a value from the stored provider.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPlanVM_Factory implements Factory<MyPlanVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MyPlanVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public MyPlanVM get() {
    MyPlanVM instance = newInstance();
    // Injection happens after construction, so the constructor cannot see the repository assigned
    // here.
    MyPlanVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static MyPlanVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MyPlanVM_Factory(mCoreRepositoryProvider);
  }

  public static MyPlanVM newInstance() {
    return new MyPlanVM();
  }
}
