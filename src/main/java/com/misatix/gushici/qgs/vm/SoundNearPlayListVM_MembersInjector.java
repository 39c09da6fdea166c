/*
 * Sets the CommonRepository field on a SoundNearPlayListVM that already exists. injectMembers asks
 * the stored provider for a value and hands it to the static setter, and the factory calls that
 * same setter directly.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundNearPlayListVM_MembersInjector implements MembersInjector<SoundNearPlayListVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SoundNearPlayListVM_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<SoundNearPlayListVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SoundNearPlayListVM_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(SoundNearPlayListVM instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(SoundNearPlayListVM instance,
      CommonRepository mCommonRepository) {
    // Writes the field directly, which the language allows only because the field is not private
    // and this class shares its package; the value is stored as given, with no null check.
    instance.mCommonRepository = mCommonRepository;
  }
}
