/*
 * Sets the core repository field on an existing SilentWritingResultVM. injectMembers() reads the
 * Provider once per call and passes the value through the static injectMCoreRepository, which
 * SilentWritingResultVM_Factory also calls after construction.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SilentWritingResultVM_MembersInjector implements MembersInjector<SilentWritingResultVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public SilentWritingResultVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<SilentWritingResultVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new SilentWritingResultVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(SilentWritingResultVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(SilentWritingResultVM instance,
      CoreRepository mCoreRepository) {
    // This is a direct assignment with no check, so the field must be reachable from this package,
    // and a null value is stored unchanged.
    instance.mCoreRepository = mCoreRepository;
  }
}
