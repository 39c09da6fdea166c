/*
 * Produces MyRecordVM objects in two steps: the no-argument constructor first, then
 * MyRecordVM_MembersInjector.injectMCoreRepository with a repository taken from the held provider.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRecordVM_Factory implements Factory<MyRecordVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MyRecordVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public MyRecordVM get() {
    MyRecordVM instance = newInstance();
    // One provider value is drawn for each get call.
    MyRecordVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static MyRecordVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MyRecordVM_Factory(mCoreRepositoryProvider);
  }

  public static MyRecordVM newInstance() {
    return new MyRecordVM();
  }
}
