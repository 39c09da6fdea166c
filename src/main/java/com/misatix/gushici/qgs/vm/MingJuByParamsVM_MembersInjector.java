/*
 * Injects the inherited mCoreRepository of a MingJuByParamsVM that is already built, reusing
 * BaseSearchVM's setter. MingJuByParamsVM_Factory.get makes the same call right after
 * construction.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MingJuByParamsVM_MembersInjector implements MembersInjector<MingJuByParamsVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MingJuByParamsVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<MingJuByParamsVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MingJuByParamsVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(MingJuByParamsVM instance) {
    // Calling injectMembers again on the same instance replaces its repository with a new provider
    // result.
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }
}
