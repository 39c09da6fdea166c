/*
 * Creates a MySoundVM with its no-argument constructor, then fills mCoreRepository through
 * MySoundVM_MembersInjector.injectMCoreRepository using a value from the provider.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySoundVM_Factory implements Factory<MySoundVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MySoundVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public MySoundVM get() {
    // Each get call builds a new view model; only the repository can be shared, depending on what
    // the provider returns.
    MySoundVM instance = newInstance();
    MySoundVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static MySoundVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MySoundVM_Factory(mCoreRepositoryProvider);
  }

  public static MySoundVM newInstance() {
    return new MySoundVM();
  }
}
