/*
 * Creates PoemDetailVM objects for Dagger: get calls the no-argument constructor, then stores a
 * CoreRepository from the held provider on the new object via PoemDetailVM_MembersInjector.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoemDetailVM_Factory implements Factory<PoemDetailVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public PoemDetailVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public PoemDetailVM get() {
    PoemDetailVM instance = newInstance();
    // Each get call makes one provider request and builds a new object, so repeated calls yield
    // distinct view models.
    PoemDetailVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static PoemDetailVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new PoemDetailVM_Factory(mCoreRepositoryProvider);
  }

  public static PoemDetailVM newInstance() {
    return new PoemDetailVM();
  }
}
