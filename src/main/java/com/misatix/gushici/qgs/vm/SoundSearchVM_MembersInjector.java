/*
 * Fills the CommonRepository field of a SoundSearchVM that is already built. injectMembers fetches
 * a value from the provider and passes it to injectMCommonRepository, which the factory also uses.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundSearchVM_MembersInjector implements MembersInjector<SoundSearchVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SoundSearchVM_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<SoundSearchVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SoundSearchVM_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(SoundSearchVM instance) {
    // Each call asks the provider again, so calling injectMembers twice replaces the field with
    // whatever the provider returns the second time.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(SoundSearchVM instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
