/*
 * Produces a ReadyLearnVM by constructing it with no arguments and then, before returning it,
 * setting its CoreRepository from the held provider via ReadyLearnVM_MembersInjector. The provider
 * is read once per get call, while create only wraps the provider and performs no lookup itself.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadyLearnVM_Factory implements Factory<ReadyLearnVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public ReadyLearnVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public ReadyLearnVM get() {
    ReadyLearnVM instance = newInstance();
    ReadyLearnVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static ReadyLearnVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new ReadyLearnVM_Factory(mCoreRepositoryProvider);
  }

  public static ReadyLearnVM newInstance() {
    return new ReadyLearnVM();
  }
}
