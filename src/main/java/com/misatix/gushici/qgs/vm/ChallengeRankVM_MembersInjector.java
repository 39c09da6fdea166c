/*
 * Sets the challenge repository on a ChallengeRankVM that already exists. It has no setter of its
 * own and writes the field through BaseChallengeVM_MembersInjector. Every injectMembers call asks
 * the provider for a new value, so whether objects share one repository depends on how that
 * provider is bound.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ChallengeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeRankVM_MembersInjector implements MembersInjector<ChallengeRankVM> {
  private final Provider<ChallengeRepository> mChallengeRepositoryProvider;

  public ChallengeRankVM_MembersInjector(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    this.mChallengeRepositoryProvider = mChallengeRepositoryProvider;
  }

  public static MembersInjector<ChallengeRankVM> create(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    return new ChallengeRankVM_MembersInjector(mChallengeRepositoryProvider);
  }

  @Override
  public void injectMembers(ChallengeRankVM instance) {
    // This is the same step that ChallengeRankVM_Factory.get runs right after construction.
    BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, mChallengeRepositoryProvider.get());
  }
}
