/*
 * Assigns the repository field of a MomentNotificationVM that is already built. Both injectMembers
 * and MomentNotificationVM_Factory.get use the static injectMCoreRepository for this. The instance
 * method fetches the value from its provider at the moment of injection.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentNotificationVM_MembersInjector implements MembersInjector<MomentNotificationVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MomentNotificationVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<MomentNotificationVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MomentNotificationVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(MomentNotificationVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(MomentNotificationVM instance,
      CoreRepository mCoreRepository) {
    // A direct write to the field, so the field needs package visibility; any earlier value is
    // overwritten.
    instance.mCoreRepository = mCoreRepository;
  }
}
