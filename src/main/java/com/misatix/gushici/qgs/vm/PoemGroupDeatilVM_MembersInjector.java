/*
 * Injects a CommonRepository into an existing PoemGroupDeatilVM; the value is fetched from the
 * stored provider when injectMembers runs, not when the injector is created.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoemGroupDeatilVM_MembersInjector implements MembersInjector<PoemGroupDeatilVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public PoemGroupDeatilVM_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<PoemGroupDeatilVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new PoemGroupDeatilVM_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(PoemGroupDeatilVM instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * It is static so the matching factory can reuse it right after construction; because it writes
   * the field directly, mCommonRepository cannot be private, and any earlier value is replaced.
   */
  public static void injectMCommonRepository(PoemGroupDeatilVM instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
