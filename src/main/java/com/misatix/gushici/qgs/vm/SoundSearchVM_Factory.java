/*
 * Creates SoundSearchVM objects. get builds one with the no-argument constructor, then fills its
 * CommonRepository field by calling the members injector's static setter.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundSearchVM_Factory implements Factory<SoundSearchVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SoundSearchVM_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public SoundSearchVM get() {
    SoundSearchVM instance = newInstance();
    // Injection happens after construction, so code in the SoundSearchVM constructor cannot yet
    // see the repository.
    SoundSearchVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static SoundSearchVM_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SoundSearchVM_Factory(mCommonRepositoryProvider);
  }

  public static SoundSearchVM newInstance() {
    return new SoundSearchVM();
  }
}
