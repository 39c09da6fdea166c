/*
 * Writes a CoreRepository into the mCoreRepository field of a FavoriteVM that already exists. Each
 * injectMembers call takes a value from the provider at that moment. The static
 * injectMCoreRepository lets other code set the same field without building an injector.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteVM_MembersInjector implements MembersInjector<FavoriteVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public FavoriteVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<FavoriteVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new FavoriteVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(FavoriteVM instance) {
    // Whether FavoriteVM instances share one repository is decided by the provider's own scoping,
    // not here.
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(FavoriteVM instance,
      CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
