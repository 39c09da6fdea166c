/*
 * Produces PoemGroupDeatilVM objects for Dagger in two steps: it calls the no-argument
 * constructor, then sets the CommonRepository field through PoemGroupDeatilVM_MembersInjector
 * before returning the object.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoemGroupDeatilVM_Factory implements Factory<PoemGroupDeatilVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public PoemGroupDeatilVM_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public PoemGroupDeatilVM get() {
    PoemGroupDeatilVM instance = newInstance();
    PoemGroupDeatilVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  /**
   * The provider is only held here, not called; a CommonRepository is requested once for each
   * later get.
   */
  public static PoemGroupDeatilVM_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new PoemGroupDeatilVM_Factory(mCommonRepositoryProvider);
  }

  public static PoemGroupDeatilVM newInstance() {
    return new PoemGroupDeatilVM();
  }
}
