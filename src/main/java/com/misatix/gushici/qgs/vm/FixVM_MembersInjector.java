/*
 * Sets mCommonRepository on a FixVM that already exists. injectMembers takes the value from the
 * provider, while the static setter lets FixVM_Factory write the same field without an injector
 * object.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixVM_MembersInjector implements MembersInjector<FixVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public FixVM_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<FixVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new FixVM_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(FixVM instance) {
    // The provider is queried at injection time, not when the injector is built.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(FixVM instance, CommonRepository mCommonRepository) {
    // Stores the argument as given with no null check. FixVM_Factory relies on this same method,
    // so changes here reach both paths.
    instance.mCommonRepository = mCommonRepository;
  }
}
