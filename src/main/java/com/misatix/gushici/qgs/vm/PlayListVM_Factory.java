/*
 * Builds PlayListVM objects for Dagger in two steps: it calls the no-argument constructor, then
 * sets the repository field through PlayListVM_MembersInjector.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayListVM_Factory implements Factory<PlayListVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public PlayListVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public PlayListVM get() {
    PlayListVM instance = newInstance();
    // The field is empty until this line runs, so newInstance on its own yields a view model with
    // no repository.
    PlayListVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static PlayListVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new PlayListVM_Factory(mCoreRepositoryProvider);
  }

  public static PlayListVM newInstance() {
    return new PlayListVM();
  }
}
