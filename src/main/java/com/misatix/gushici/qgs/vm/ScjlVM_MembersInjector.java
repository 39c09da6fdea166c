/*
 * Injects a ChallengeRepository into an existing ScjlVM by getting a value from the stored
 * provider on each injectMembers call. The assignment itself is delegated to
 * BaseChallengeVM_MembersInjector, so this class has no setter of its own and shares that code
 * with ScjlVM_Factory.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ChallengeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScjlVM_MembersInjector implements MembersInjector<ScjlVM> {
  private final Provider<ChallengeRepository> mChallengeRepositoryProvider;

  public ScjlVM_MembersInjector(Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    this.mChallengeRepositoryProvider = mChallengeRepositoryProvider;
  }

  public static MembersInjector<ScjlVM> create(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    return new ScjlVM_MembersInjector(mChallengeRepositoryProvider);
  }

  @Override
  public void injectMembers(ScjlVM instance) {
    BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, mChallengeRepositoryProvider.get());
  }
}
