/*
 * Creates BindSuccessVM instances for Dagger: get builds one with the no-argument constructor,
 * then assigns its ProtectRepository through the shared BaseProtectVM_MembersInjector setter.
 * Nothing is cached, so every get returns a new object.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ProtectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindSuccessVM_Factory implements Factory<BindSuccessVM> {
  private final Provider<ProtectRepository> mProtectRepositoryProvider;

  public BindSuccessVM_Factory(Provider<ProtectRepository> mProtectRepositoryProvider) {
    this.mProtectRepositoryProvider = mProtectRepositoryProvider;
  }

  @Override
  public BindSuccessVM get() {
    BindSuccessVM instance = newInstance();
    // The provider is queried on each call, so whether view models share one repository depends on
    // how that binding is scoped.
    BaseProtectVM_MembersInjector.injectMProtectRepository(instance, mProtectRepositoryProvider.get());
    return instance;
  }

  public static BindSuccessVM_Factory create(
      Provider<ProtectRepository> mProtectRepositoryProvider) {
    return new BindSuccessVM_Factory(mProtectRepositoryProvider);
  }

  public static BindSuccessVM newInstance() {
    return new BindSuccessVM();
  }
}
