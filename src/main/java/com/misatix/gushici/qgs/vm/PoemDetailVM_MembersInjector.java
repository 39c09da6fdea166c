/*
 * Supplies a CoreRepository to a PoemDetailVM built elsewhere: injectMembers fetches the value and
 * the static injectMCoreRepository writes it.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoemDetailVM_MembersInjector implements MembersInjector<PoemDetailVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public PoemDetailVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<PoemDetailVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new PoemDetailVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(PoemDetailVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  /**
   * This assigns straight to the field, so mCoreRepository must be visible within this package;
   * calling again overwrites the earlier repository, and a null value is stored unchecked.
   */
  public static void injectMCoreRepository(PoemDetailVM instance, CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
