/*
 * Creates BgmVM objects with a core repository set. get() calls newInstance, then writes a
 * repository from the provider through BgmVM_MembersInjector.injectMCoreRepository.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BgmVM_Factory implements Factory<BgmVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public BgmVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public BgmVM get() {
    // The repository is assigned only after this returns, so BgmVM's constructor cannot use it.
    BgmVM instance = newInstance();
    BgmVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static BgmVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new BgmVM_Factory(mCoreRepositoryProvider);
  }

  // Leaves the repository unset.
  public static BgmVM newInstance() {
    return new BgmVM();
  }
}
