/*
 * Performs only the field-setting step for BindVM: for an existing instance, injectMembers fetches
 * a ProtectRepository from its provider and hands it to BaseProtectVM_MembersInjector to assign.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ProtectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindVM_MembersInjector implements MembersInjector<BindVM> {
  private final Provider<ProtectRepository> mProtectRepositoryProvider;

  public BindVM_MembersInjector(Provider<ProtectRepository> mProtectRepositoryProvider) {
    this.mProtectRepositoryProvider = mProtectRepositoryProvider;
  }

  /**
   * create only wraps the provider; no repository is fetched until injectMembers runs, so a
   * failing provider shows up there.
   */
  public static MembersInjector<BindVM> create(
      Provider<ProtectRepository> mProtectRepositoryProvider) {
    return new BindVM_MembersInjector(mProtectRepositoryProvider);
  }

  @Override
  public void injectMembers(BindVM instance) {
    BaseProtectVM_MembersInjector.injectMProtectRepository(instance, mProtectRepositoryProvider.get());
  }
}
