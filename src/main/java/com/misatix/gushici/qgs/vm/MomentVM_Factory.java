/*
 * Produces MomentVM objects. newInstance calls the no-argument constructor, and get then fills the
 * repository field through MomentVM_MembersInjector, using a value taken from the stored provider.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentVM_Factory implements Factory<MomentVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MomentVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public MomentVM get() {
    MomentVM instance = newInstance();
    // Setting the field after construction means the constructor body cannot use the repository
    // that this code injects.
    MomentVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static MomentVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MomentVM_Factory(mCoreRepositoryProvider);
  }

  public static MomentVM newInstance() {
    return new MomentVM();
  }
}
