/*
 * Sets the common repository field on a SoundListVM that already exists. injectMembers() reads the
 * Provider once per call and routes the value through the static injectMCommonRepository, which
 * SoundListVM_Factory also uses.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundListVM_MembersInjector implements MembersInjector<SoundListVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SoundListVM_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<SoundListVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SoundListVM_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(SoundListVM instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(SoundListVM instance,
      CommonRepository mCommonRepository) {
    // This is a direct field write, so the field must be visible from this package, and a null
    // value is stored unchanged.
    instance.mCommonRepository = mCommonRepository;
  }
}
