/*
 * Writes mCoreRepository into a NotificationVM that is already built. injectMembers reads the
 * provider each time it runs and delegates to the static injectMCoreRepository.
 * NotificationVM_Factory calls that same method, so factory creation and later injection end in
 * the same assignment.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationVM_MembersInjector implements MembersInjector<NotificationVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public NotificationVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<NotificationVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new NotificationVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationVM instance) {
    // Calling this twice replaces the field with the provider's second value.
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(NotificationVM instance,
      CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
