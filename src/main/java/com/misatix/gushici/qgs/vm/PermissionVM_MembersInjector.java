/*
 * Fills mCoreRepository on a PermissionVM created elsewhere. The injector stores only a provider
 * and queries it on each injectMembers call. The static injectMCoreRepository makes the assignment
 * and is shared with PermissionVM_Factory.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PermissionVM_MembersInjector implements MembersInjector<PermissionVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public PermissionVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<PermissionVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new PermissionVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(PermissionVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  /**
   * The field is written directly, so it must stay accessible from this package.
   */
  public static void injectMCoreRepository(PermissionVM instance, CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
