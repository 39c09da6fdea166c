/*
 * Fills the CommonRepository field of a PoemGroupVM that already exists, asking the held provider
 * for one value on each injectMembers call.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoemGroupVM_MembersInjector implements MembersInjector<PoemGroupVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public PoemGroupVM_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<PoemGroupVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new PoemGroupVM_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(PoemGroupVM instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * Both injectMembers and PoemGroupVM_Factory use this setter after construction; it is a plain
   * field write that overwrites any previous repository and stores null unchecked.
   */
  public static void injectMCommonRepository(PoemGroupVM instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
