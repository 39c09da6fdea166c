/*
 * Builds FixVM objects. get() runs the no-argument constructor, then sets mCommonRepository
 * through FixVM_MembersInjector. The repository is thus unset during construction.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FixVM_Factory implements Factory<FixVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public FixVM_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public FixVM get() {
    FixVM instance = newInstance();
    // A repository is taken from the provider on each get(). Whether two FixVM instances share one
    // depends on the provider's scoping.
    FixVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static FixVM_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new FixVM_Factory(mCommonRepositoryProvider);
  }

  public static FixVM newInstance() {
    return new FixVM();
  }
}
