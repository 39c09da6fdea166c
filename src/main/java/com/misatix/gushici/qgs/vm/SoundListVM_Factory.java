/*
 * Produces SoundListVM objects with the common repository set. get() constructs through
 * newInstance() and then passes one value from the stored Provider to
 * SoundListVM_MembersInjector.injectMCommonRepository.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundListVM_Factory implements Factory<SoundListVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SoundListVM_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public SoundListVM get() {
    SoundListVM instance = newInstance();
    // A fresh Provider lookup happens on every get(), so the binding decides whether instances
    // share a repository.
    SoundListVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static SoundListVM_Factory create(Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SoundListVM_Factory(mCommonRepositoryProvider);
  }

  public static SoundListVM newInstance() {
    return new SoundListVM();
  }
}
