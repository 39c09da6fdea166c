/*
 * Sets the CoreRepository field on a BrowseRecordVM that already exists, using a Dagger Provider.
 * Each call to injectMembers asks the provider for a value and passes it to the static setter.
 * Other generated code can also call that setter directly.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseRecordVM_MembersInjector implements MembersInjector<BrowseRecordVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public BrowseRecordVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<BrowseRecordVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new BrowseRecordVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(BrowseRecordVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be visible from this package. The argument is
   * stored exactly as given.
   */
  public static void injectMCoreRepository(BrowseRecordVM instance, CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
