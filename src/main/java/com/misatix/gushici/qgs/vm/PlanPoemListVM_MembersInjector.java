/*
 * Supplies a CoreRepository to an already-built PlanPoemListVM for Dagger: injectMembers pulls one
 * value from the held provider and hands it to the static injectMCoreRepository, which writes the
 * field.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanPoemListVM_MembersInjector implements MembersInjector<PlanPoemListVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public PlanPoemListVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<PlanPoemListVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new PlanPoemListVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(PlanPoemListVM instance) {
    // The provider is asked again on each injection, so which instance arrives depends on how that
    // provider is bound.
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(PlanPoemListVM instance,
      CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
