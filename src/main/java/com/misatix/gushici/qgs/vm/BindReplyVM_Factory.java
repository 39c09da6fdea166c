/*
 * Dagger factory for BindReplyVM: get constructs it with no arguments, then sets its
 * ProtectRepository through the setter in BaseProtectVM_MembersInjector. Every call returns a new
 * instance and asks the provider again.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ProtectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindReplyVM_Factory implements Factory<BindReplyVM> {
  private final Provider<ProtectRepository> mProtectRepositoryProvider;

  public BindReplyVM_Factory(Provider<ProtectRepository> mProtectRepositoryProvider) {
    this.mProtectRepositoryProvider = mProtectRepositoryProvider;
  }

  @Override
  public BindReplyVM get() {
    BindReplyVM instance = newInstance();
    // The repository is assigned only after the constructor returns, so BindReplyVM's constructor
    // cannot rely on it being set.
    BaseProtectVM_MembersInjector.injectMProtectRepository(instance, mProtectRepositoryProvider.get());
    return instance;
  }

  public static BindReplyVM_Factory create(Provider<ProtectRepository> mProtectRepositoryProvider) {
    return new BindReplyVM_Factory(mProtectRepositoryProvider);
  }

  public static BindReplyVM newInstance() {
    return new BindReplyVM();
  }
}
