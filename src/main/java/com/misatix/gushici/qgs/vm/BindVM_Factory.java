/*
 * Dagger factory for BindVM: the static newInstance only constructs the object, and get then adds
 * the ProtectRepository through the shared BaseProtectVM_MembersInjector setter before returning a
 * new object.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ProtectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindVM_Factory implements Factory<BindVM> {
  private final Provider<ProtectRepository> mProtectRepositoryProvider;

  public BindVM_Factory(Provider<ProtectRepository> mProtectRepositoryProvider) {
    this.mProtectRepositoryProvider = mProtectRepositoryProvider;
  }

  @Override
  public BindVM get() {
    BindVM instance = newInstance();
    BaseProtectVM_MembersInjector.injectMProtectRepository(instance, mProtectRepositoryProvider.get());
    return instance;
  }

  public static BindVM_Factory create(Provider<ProtectRepository> mProtectRepositoryProvider) {
    return new BindVM_Factory(mProtectRepositoryProvider);
  }

  /**
   * Calling newInstance alone yields a BindVM without its repository, so any caller using it
   * directly must inject the field afterwards, as get does.
   */
  public static BindVM newInstance() {
    return new BindVM();
  }
}
