/*
 * Fills the mCoreRepository field of an existing BgmVM under Dagger's MembersInjector contract:
 * each injectMembers call asks the stored Provider for a CoreRepository and hands it to the static
 * setter, which writes it into the field.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BgmVM_MembersInjector implements MembersInjector<BgmVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public BgmVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<BgmVM> create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new BgmVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(BgmVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  /**
   * Static, so code that builds a BgmVM itself can set the field without holding an injector; the
   * passed value is assigned as is.
   */
  public static void injectMCoreRepository(BgmVM instance, CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
