/*
 * Creates PermissionVM objects: newInstance gives a bare object, and get completes it by storing a
 * repository taken from the provider through PermissionVM_MembersInjector.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionVM_Factory implements Factory<PermissionVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public PermissionVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public PermissionVM get() {
    PermissionVM instance = newInstance();
    // Until this line runs, mCoreRepository is still null, so code called from the constructor
    // cannot reach the repository.
    PermissionVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static PermissionVM_Factory create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new PermissionVM_Factory(mCoreRepositoryProvider);
  }

  public static PermissionVM newInstance() {
    return new PermissionVM();
  }
}
