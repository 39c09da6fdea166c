/*
 * Assigns the repository field of a MiniModuleVM that already exists. Each injectMembers call asks
 * the held provider for a new value. The static injectMCoreRepository lets other code set the same
 * field directly, without an injector instance.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniModuleVM_MembersInjector implements MembersInjector<MiniModuleVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MiniModuleVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<MiniModuleVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MiniModuleVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(MiniModuleVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(MiniModuleVM instance,
      CoreRepository mCoreRepository) {
    // This is a plain field write, so the field must be reachable from this package; a null
    // argument is stored as is.
    instance.mCoreRepository = mCoreRepository;
  }
}
