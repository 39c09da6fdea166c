/*
 * Sets the repository field on a MomentDetailVM that already exists. injectMembers takes a value
 * from the provider on every call. MomentDetailVM_Factory.get also calls the static
 * injectMCoreRepository, so both paths fill the field the same way.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentDetailVM_MembersInjector implements MembersInjector<MomentDetailVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MomentDetailVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<MomentDetailVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MomentDetailVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(MomentDetailVM instance) {
    // The provider is called once per injection, so whether instances share one repository depends
    // on how that provider is bound.
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(MomentDetailVM instance,
      CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
