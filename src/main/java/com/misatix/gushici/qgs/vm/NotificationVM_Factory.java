/*
 * Produces NotificationVM objects: get runs the no-argument constructor, then passes a repository
 * from the provider to NotificationVM_MembersInjector.injectMCoreRepository. The field is
 * therefore null for the whole of the constructor.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationVM_Factory implements Factory<NotificationVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public NotificationVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public NotificationVM get() {
    NotificationVM instance = newInstance();
    NotificationVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static NotificationVM_Factory create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    // create only wraps the given provider; nothing is read from it until get runs.
    return new NotificationVM_Factory(mCoreRepositoryProvider);
  }

  public static NotificationVM newInstance() {
    return new NotificationVM();
  }
}
