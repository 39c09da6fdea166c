/*
 * Builds MeVM with its no-argument constructor, then assigns its UserRepository through
 * MeVM_MembersInjector. The provider is read once per get call.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeVM_Factory implements Factory<MeVM> {
  private final Provider<UserRepository> mUseRepositoryProvider;

  public MeVM_Factory(Provider<UserRepository> mUseRepositoryProvider) {
    this.mUseRepositoryProvider = mUseRepositoryProvider;
  }

  @Override
  public MeVM get() {
    MeVM instance = newInstance();
    // Injection follows construction, so MeVM's constructor runs before mUseRepository holds
    // anything.
    MeVM_MembersInjector.injectMUseRepository(instance, mUseRepositoryProvider.get());
    return instance;
  }

  public static MeVM_Factory create(Provider<UserRepository> mUseRepositoryProvider) {
    return new MeVM_Factory(mUseRepositoryProvider);
  }

  public static MeVM newInstance() {
    return new MeVM();
  }
}
