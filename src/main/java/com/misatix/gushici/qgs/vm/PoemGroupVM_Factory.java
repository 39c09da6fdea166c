/*
 * Builds PoemGroupVM objects for Dagger: get calls the no-argument constructor, then passes the
 * new object and a CommonRepository from the provider to PoemGroupVM_MembersInjector.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoemGroupVM_Factory implements Factory<PoemGroupVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public PoemGroupVM_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public PoemGroupVM get() {
    PoemGroupVM instance = newInstance();
    // Until this step the field holds no repository, so code that calls newInstance directly must
    // set it itself.
    PoemGroupVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static PoemGroupVM_Factory create(Provider<CommonRepository> mCommonRepositoryProvider) {
    return new PoemGroupVM_Factory(mCommonRepositoryProvider);
  }

  public static PoemGroupVM newInstance() {
    return new PoemGroupVM();
  }
}
