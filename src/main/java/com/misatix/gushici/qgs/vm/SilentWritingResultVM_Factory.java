/*
 * Creates SilentWritingResultVM objects with their single core repository field filled. get()
 * builds the instance through newInstance() and then passes it one value from the stored Provider
 * via SilentWritingResultVM_MembersInjector.injectMCoreRepository.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SilentWritingResultVM_Factory implements Factory<SilentWritingResultVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public SilentWritingResultVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public SilentWritingResultVM get() {
    SilentWritingResultVM instance = newInstance();
    // The provider is queried on every get(), so its binding decides whether instances share one
    // CoreRepository.
    SilentWritingResultVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static SilentWritingResultVM_Factory create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new SilentWritingResultVM_Factory(mCoreRepositoryProvider);
  }

  public static SilentWritingResultVM newInstance() {
    return new SilentWritingResultVM();
  }
}
