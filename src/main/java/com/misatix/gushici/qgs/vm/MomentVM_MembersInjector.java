/*
 * Sets the repository field of a MomentVM that already exists. injectMembers asks its provider for
 * the value on each call. MomentVM_Factory.get reuses the static injectMCoreRepository after it
 * constructs the object.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentVM_MembersInjector implements MembersInjector<MomentVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MomentVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<MomentVM> create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MomentVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(MomentVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(MomentVM instance, CoreRepository mCoreRepository) {
    // A plain assignment with no check, so a null repository is stored unchanged.
    instance.mCoreRepository = mCoreRepository;
  }
}
