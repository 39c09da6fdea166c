/*
 * Injects the ProtectRepository into a BindReplyVM that already exists, pulling a repository from
 * the provider on every injectMembers call.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ProtectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindReplyVM_MembersInjector implements MembersInjector<BindReplyVM> {
  private final Provider<ProtectRepository> mProtectRepositoryProvider;

  public BindReplyVM_MembersInjector(Provider<ProtectRepository> mProtectRepositoryProvider) {
    this.mProtectRepositoryProvider = mProtectRepositoryProvider;
  }

  public static MembersInjector<BindReplyVM> create(
      Provider<ProtectRepository> mProtectRepositoryProvider) {
    return new BindReplyVM_MembersInjector(mProtectRepositoryProvider);
  }

  @Override
  public void injectMembers(BindReplyVM instance) {
    // The setter lives in BaseProtectVM_MembersInjector and is shared with BindSuccessVM and
    // BindVM, so this class defines no setter of its own.
    BaseProtectVM_MembersInjector.injectMProtectRepository(instance, mProtectRepositoryProvider.get());
  }
}
