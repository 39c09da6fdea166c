/*
 * Sets the ProtectRepository on a BindSuccessVM that already exists, taking a value from the
 * provider on each injectMembers call.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ProtectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindSuccessVM_MembersInjector implements MembersInjector<BindSuccessVM> {
  private final Provider<ProtectRepository> mProtectRepositoryProvider;

  public BindSuccessVM_MembersInjector(Provider<ProtectRepository> mProtectRepositoryProvider) {
    this.mProtectRepositoryProvider = mProtectRepositoryProvider;
  }

  public static MembersInjector<BindSuccessVM> create(
      Provider<ProtectRepository> mProtectRepositoryProvider) {
    return new BindSuccessVM_MembersInjector(mProtectRepositoryProvider);
  }

  @Override
  public void injectMembers(BindSuccessVM instance) {
    // Uses the same setter as BindSuccessVM_Factory.get, so an object built by the factory and one
    // injected here end up with the field set the same way.
    BaseProtectVM_MembersInjector.injectMProtectRepository(instance, mProtectRepositoryProvider.get());
  }
}
