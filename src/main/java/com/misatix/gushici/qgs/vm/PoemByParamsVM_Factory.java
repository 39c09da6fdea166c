/*
 * Produces PoemByParamsVM objects for Dagger by calling the no-argument constructor and then
 * setting the new object's CoreRepository field.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoemByParamsVM_Factory implements Factory<PoemByParamsVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public PoemByParamsVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public PoemByParamsVM get() {
    PoemByParamsVM instance = newInstance();
    // The setter comes from BaseSearchVM_MembersInjector, not from a PoemByParamsVM-specific
    // injector, so the field written is the one that injector handles, and a change to that
    // injector changes what this factory sets.
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static PoemByParamsVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new PoemByParamsVM_Factory(mCoreRepositoryProvider);
  }

  public static PoemByParamsVM newInstance() {
    return new PoemByParamsVM();
  }
}
