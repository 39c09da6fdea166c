/*
 * Creates PoemAudioVM objects for Dagger: get calls the no-argument constructor, then fills the
 * new object's CommonRepository field via PoemAudioVM_MembersInjector before returning it.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoemAudioVM_Factory implements Factory<PoemAudioVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public PoemAudioVM_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public PoemAudioVM get() {
    PoemAudioVM instance = newInstance();
    PoemAudioVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  /**
   * create only wraps the provider; no repository is requested until get is called, and then once
   * per call.
   */
  public static PoemAudioVM_Factory create(Provider<CommonRepository> mCommonRepositoryProvider) {
    return new PoemAudioVM_Factory(mCommonRepositoryProvider);
  }

  public static PoemAudioVM newInstance() {
    return new PoemAudioVM();
  }
}
