/*
 * Creates FavoriteVM objects for Dagger. get calls the no-argument constructor and then sets the
 * CoreRepository through FavoriteVM_MembersInjector, the class's own setter rather than one from a
 * base injector.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteVM_Factory implements Factory<FavoriteVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public FavoriteVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public FavoriteVM get() {
    // The repository is set only after the constructor returns, so the constructor cannot use it.
    FavoriteVM instance = newInstance();
    FavoriteVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static FavoriteVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new FavoriteVM_Factory(mCoreRepositoryProvider);
  }

  /**
   * Returns an object without injection; only get sets the repository.
   */
  public static FavoriteVM newInstance() {
    return new FavoriteVM();
  }
}
