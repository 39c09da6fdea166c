/*
 * Creates PoemMoreVM objects for Dagger by calling the no-argument constructor and then storing a
 * CommonRepository from the held provider through PoemMoreVM_MembersInjector.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoemMoreVM_Factory implements Factory<PoemMoreVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public PoemMoreVM_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public PoemMoreVM get() {
    PoemMoreVM instance = newInstance();
    PoemMoreVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  /**
   * create only keeps the provider; each get call asks it for a repository and returns a newly
   * constructed view model.
   */
  public static PoemMoreVM_Factory create(Provider<CommonRepository> mCommonRepositoryProvider) {
    return new PoemMoreVM_Factory(mCommonRepositoryProvider);
  }

  public static PoemMoreVM newInstance() {
    return new PoemMoreVM();
  }
}
