/*
 * Assigns mUseRepository on a MeVM that already exists. injectMembers reads the provider and
 * delegates to the static setter that MeVM_Factory also calls.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeVM_MembersInjector implements MembersInjector<MeVM> {
  private final Provider<UserRepository> mUseRepositoryProvider;

  public MeVM_MembersInjector(Provider<UserRepository> mUseRepositoryProvider) {
    this.mUseRepositoryProvider = mUseRepositoryProvider;
  }

  public static MembersInjector<MeVM> create(Provider<UserRepository> mUseRepositoryProvider) {
    return new MeVM_MembersInjector(mUseRepositoryProvider);
  }

  @Override
  public void injectMembers(MeVM instance) {
    injectMUseRepository(instance, mUseRepositoryProvider.get());
  }

  public static void injectMUseRepository(MeVM instance, UserRepository mUseRepository) {
    // A plain field write with no null check. A second call overwrites the earlier repository.
    instance.mUseRepository = mUseRepository;
  }
}
