/*
 * Creates MingJuByParamsVM with its no-argument constructor, then sets mCoreRepository through
 * BaseSearchVM_MembersInjector. The field is therefore inherited from BaseSearchVM, of which this
 * type is a subtype.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MingJuByParamsVM_Factory implements Factory<MingJuByParamsVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MingJuByParamsVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public MingJuByParamsVM get() {
    MingJuByParamsVM instance = newInstance();
    // The provider is read on every get, so each new object holds whatever repository the binding
    // hands out at that moment.
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static MingJuByParamsVM_Factory create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MingJuByParamsVM_Factory(mCoreRepositoryProvider);
  }

  public static MingJuByParamsVM newInstance() {
    return new MingJuByParamsVM();
  }
}
