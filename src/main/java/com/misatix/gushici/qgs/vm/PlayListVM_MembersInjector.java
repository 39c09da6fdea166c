/*
 * Fills the CoreRepository field of an existing PlayListVM; the factory reuses the static setter
 * right after construction, and injectMembers serves callers that hold the instance themselves.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayListVM_MembersInjector implements MembersInjector<PlayListVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public PlayListVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<PlayListVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new PlayListVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(PlayListVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(PlayListVM instance, CoreRepository mCoreRepository) {
    // This is a direct field write, so mCoreRepository must not be private; a null argument is
    // stored as is and any earlier value is replaced.
    instance.mCoreRepository = mCoreRepository;
  }
}
