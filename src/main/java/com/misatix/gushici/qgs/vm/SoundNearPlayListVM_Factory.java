/*
 * Builds SoundNearPlayListVM objects for Dagger. get constructs an empty instance with the
 * no-argument constructor, then sets its CommonRepository field through the members injector, so
 * each call returns a new, wired object.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundNearPlayListVM_Factory implements Factory<SoundNearPlayListVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SoundNearPlayListVM_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public SoundNearPlayListVM get() {
    SoundNearPlayListVM instance = newInstance();
    // The repository is taken from the provider on every get call and only after construction, so
    // the SoundNearPlayListVM constructor runs before the field is set.
    SoundNearPlayListVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static SoundNearPlayListVM_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SoundNearPlayListVM_Factory(mCommonRepositoryProvider);
  }

  public static SoundNearPlayListVM newInstance() {
    return new SoundNearPlayListVM();
  }
}
