/*
 * Injects a CommonRepository into a PoemAudioVM that already exists, taking the value from the
 * stored provider at injection time rather than when the injector is created.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoemAudioVM_MembersInjector implements MembersInjector<PoemAudioVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public PoemAudioVM_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<PoemAudioVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new PoemAudioVM_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(PoemAudioVM instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * It is static so PoemAudioVM_Factory can set the field on an instance it has just made without
   * creating an injector; the write replaces any earlier value.
   */
  public static void injectMCommonRepository(PoemAudioVM instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
