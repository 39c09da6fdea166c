/*
 * Injects a ChallengeRepository into an FhlDetailVM that already exists. It holds only the
 * provider and adds no setter of its own.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ChallengeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FhlDetailVM_MembersInjector implements MembersInjector<FhlDetailVM> {
  private final Provider<ChallengeRepository> mChallengeRepositoryProvider;

  public FhlDetailVM_MembersInjector(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    this.mChallengeRepositoryProvider = mChallengeRepositoryProvider;
  }

  public static MembersInjector<FhlDetailVM> create(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    return new FhlDetailVM_MembersInjector(mChallengeRepositoryProvider);
  }

  @Override
  public void injectMembers(FhlDetailVM instance) {
    // The assignment goes through the BaseChallengeVM setter, the same one FhlDetailVM_Factory
    // uses. Both paths therefore write the same field in the same way.
    BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, mChallengeRepositoryProvider.get());
  }
}
