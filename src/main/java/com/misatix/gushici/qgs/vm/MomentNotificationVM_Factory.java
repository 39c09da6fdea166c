/*
 * Creates each MomentNotificationVM with its no-argument constructor, then completes it through
 * MomentNotificationVM_MembersInjector.injectMCoreRepository, using a repository from the held
 * provider. The two steps must run in this order, because the field is set on the finished object.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MomentNotificationVM_Factory implements Factory<MomentNotificationVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MomentNotificationVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public MomentNotificationVM get() {
    MomentNotificationVM instance = newInstance();
    // Each get call draws one value from the provider for the new instance.
    MomentNotificationVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static MomentNotificationVM_Factory create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MomentNotificationVM_Factory(mCoreRepositoryProvider);
  }

  public static MomentNotificationVM newInstance() {
    return new MomentNotificationVM();
  }
}
