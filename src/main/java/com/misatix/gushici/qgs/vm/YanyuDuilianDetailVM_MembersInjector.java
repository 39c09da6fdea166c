/*
 * Sets the CoreRepository field on an existing YanyuDuilianDetailVM. injectMembers takes the
 * repository from the provider given at construction, while the static injectMCoreRepository lets
 * callers such as YanyuDuilianDetailVM_Factory.get() assign a value they already hold.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YanyuDuilianDetailVM_MembersInjector implements MembersInjector<YanyuDuilianDetailVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public YanyuDuilianDetailVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<YanyuDuilianDetailVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new YanyuDuilianDetailVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(YanyuDuilianDetailVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(YanyuDuilianDetailVM instance,
      CoreRepository mCoreRepository) {
    // Writes the field directly, so the field must be reachable from this package, and a null
    // argument is stored as is.
    instance.mCoreRepository = mCoreRepository;
  }
}
