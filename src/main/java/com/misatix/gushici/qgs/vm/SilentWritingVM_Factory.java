/*
 * Builds a SilentWritingVM through its no-argument constructor and then sets its core repository
 * from the stored Provider using SilentWritingVM_MembersInjector's static setter, so the field
 * stays unset until get() reaches that step.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SilentWritingVM_Factory implements Factory<SilentWritingVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public SilentWritingVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public SilentWritingVM get() {
    SilentWritingVM instance = newInstance();
    // The Provider is read again on each call, so sharing across instances follows the provider's
    // binding.
    SilentWritingVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static SilentWritingVM_Factory create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new SilentWritingVM_Factory(mCoreRepositoryProvider);
  }

  public static SilentWritingVM newInstance() {
    return new SilentWritingVM();
  }
}
