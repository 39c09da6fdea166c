/*
 * Assigns a CoreRepository to the mCoreRepository field of a ReadyLearnVM that already exists.
 * injectMembers asks the stored provider for the value on every call and then delegates to the
 * static setter. ReadyLearnVM_Factory also calls that setter directly after constructing the
 * object.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReadyLearnVM_MembersInjector implements MembersInjector<ReadyLearnVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public ReadyLearnVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<ReadyLearnVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new ReadyLearnVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(ReadyLearnVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(ReadyLearnVM instance,
      CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
