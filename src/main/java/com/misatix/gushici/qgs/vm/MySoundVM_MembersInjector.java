/*
 * Assigns mCoreRepository on an existing MySoundVM. The injector holds only a provider and reads
 * it afresh on each injectMembers call. The static setter works without an injector, and
 * MySoundVM_Factory calls the same setter after construction.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySoundVM_MembersInjector implements MembersInjector<MySoundVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MySoundVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<MySoundVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MySoundVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(MySoundVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(MySoundVM instance, CoreRepository mCoreRepository) {
    // No check is made on the value, so a null repository is stored as given.
    instance.mCoreRepository = mCoreRepository;
  }
}
