/*
 * Fills the repository field of an already-built PoemMoreVM by asking the held provider for a
 * CommonRepository and writing it straight into the instance. The provider is stored at
 * construction and queried anew on each injectMembers call, so the provider decides whether
 * separate instances share one repository.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoemMoreVM_MembersInjector implements MembersInjector<PoemMoreVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public PoemMoreVM_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<PoemMoreVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new PoemMoreVM_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(PoemMoreVM instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(PoemMoreVM instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
