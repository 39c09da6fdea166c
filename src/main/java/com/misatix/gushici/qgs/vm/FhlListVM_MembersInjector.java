/*
 * Injects a ChallengeRepository into an FhlListVM that already exists, taking the value from the
 * stored provider at injection time. The setter from BaseChallengeVM_MembersInjector does the
 * actual write.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ChallengeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FhlListVM_MembersInjector implements MembersInjector<FhlListVM> {
  private final Provider<ChallengeRepository> mChallengeRepositoryProvider;

  public FhlListVM_MembersInjector(Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    this.mChallengeRepositoryProvider = mChallengeRepositoryProvider;
  }

  public static MembersInjector<FhlListVM> create(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    return new FhlListVM_MembersInjector(mChallengeRepositoryProvider);
  }

  @Override
  public void injectMembers(FhlListVM instance) {
    // No FhlListVM-specific field is touched; only the base-type setter runs, once per call.
    BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, mChallengeRepositoryProvider.get());
  }
}
