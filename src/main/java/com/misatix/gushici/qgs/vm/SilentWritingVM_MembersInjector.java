/*
 * Assigns the core repository field of a SilentWritingVM that has already been built.
 * injectMembers() pulls one value from the Provider and passes it to the static
 * injectMCoreRepository, the same setter that SilentWritingVM_Factory.get() uses.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SilentWritingVM_MembersInjector implements MembersInjector<SilentWritingVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public SilentWritingVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<SilentWritingVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new SilentWritingVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(SilentWritingVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(SilentWritingVM instance,
      CoreRepository mCoreRepository) {
    // This is a plain write to a field that must be visible from this package, and a null value is
    // stored as it is.
    instance.mCoreRepository = mCoreRepository;
  }
}
