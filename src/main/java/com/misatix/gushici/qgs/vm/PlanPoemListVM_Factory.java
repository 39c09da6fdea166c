/*
 * Creates PlanPoemListVM objects: newInstance calls the no-argument constructor, then get stores a
 * repository from the provider through PlanPoemListVM_MembersInjector.injectMCoreRepository.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanPoemListVM_Factory implements Factory<PlanPoemListVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public PlanPoemListVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public PlanPoemListVM get() {
    PlanPoemListVM instance = newInstance();
    // The provider is read once per get call, so each new view model gets whatever repository the
    // provider returns at that moment.
    PlanPoemListVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static PlanPoemListVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new PlanPoemListVM_Factory(mCoreRepositoryProvider);
  }

  public static PlanPoemListVM newInstance() {
    return new PlanPoemListVM();
  }
}
