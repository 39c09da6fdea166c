/*
 * Builds YanyuDuilianDetailVM objects for Dagger: get() constructs a bare instance through
 * newInstance() and then assigns its CoreRepository field through the members injector. A fresh
 * value is pulled from the stored provider on each call.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YanyuDuilianDetailVM_Factory implements Factory<YanyuDuilianDetailVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public YanyuDuilianDetailVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public YanyuDuilianDetailVM get() {
    YanyuDuilianDetailVM instance = newInstance();
    // The repository is set after construction, so the object lacks it until this line runs.
    YanyuDuilianDetailVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static YanyuDuilianDetailVM_Factory create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new YanyuDuilianDetailVM_Factory(mCoreRepositoryProvider);
  }

  public static YanyuDuilianDetailVM newInstance() {
    return new YanyuDuilianDetailVM();
  }
}
