/*
 * Builds each MomentDetailVM in two steps. newInstance runs the no-argument constructor, then get
 * passes the object to MomentDetailVM_MembersInjector, which sets its repository from the held
 * provider.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentDetailVM_Factory implements Factory<MomentDetailVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MomentDetailVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public MomentDetailVM get() {
    MomentDetailVM instance = newInstance();
    // The repository is assigned only after the constructor returns, so this code has not set it
    // while the constructor runs.
    MomentDetailVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static MomentDetailVM_Factory create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MomentDetailVM_Factory(mCoreRepositoryProvider);
  }

  public static MomentDetailVM newInstance() {
    return new MomentDetailVM();
  }
}
