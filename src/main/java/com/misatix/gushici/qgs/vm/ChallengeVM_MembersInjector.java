/*
 * Sets the challenge repository on a ChallengeVM that already exists. It delegates the field write
 * to BaseChallengeVM_MembersInjector, which ChallengeVM_Factory also uses. Each injectMembers call
 * asks the provider for a fresh value.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ChallengeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChallengeVM_MembersInjector implements MembersInjector<ChallengeVM> {
  private final Provider<ChallengeRepository> mChallengeRepositoryProvider;

  public ChallengeVM_MembersInjector(Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    this.mChallengeRepositoryProvider = mChallengeRepositoryProvider;
  }

  public static MembersInjector<ChallengeVM> create(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    return new ChallengeVM_MembersInjector(mChallengeRepositoryProvider);
  }

  @Override
  public void injectMembers(ChallengeVM instance) {
    // This matches the step that ChallengeVM_Factory.get runs after it calls the constructor, so
    // both paths leave the object in the same state.
    BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, mChallengeRepositoryProvider.get());
  }
}
