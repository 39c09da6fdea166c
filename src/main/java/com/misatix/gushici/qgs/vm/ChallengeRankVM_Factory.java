/*
 * Creates ChallengeRankVM objects for Dagger. get calls the no-argument constructor, then sets the
 * challenge repository through BaseChallengeVM_MembersInjector, the same setter that
 * ChallengeRankVM_MembersInjector uses. The static create and newInstance let generated components
 * build the factory or a bare object without going through get.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeRankVM_Factory implements Factory<ChallengeRankVM> {
  private final Provider<ChallengeRepository> mChallengeRepositoryProvider;

  public ChallengeRankVM_Factory(Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    this.mChallengeRepositoryProvider = mChallengeRepositoryProvider;
  }

  @Override
  public ChallengeRankVM get() {
    // The object is constructed first and injected second, so the repository is not yet set while
    // the ChallengeRankVM constructor runs.
    ChallengeRankVM instance = newInstance();
    BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, mChallengeRepositoryProvider.get());
    return instance;
  }

  public static ChallengeRankVM_Factory create(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    return new ChallengeRankVM_Factory(mChallengeRepositoryProvider);
  }

  /**
   * This skips injection, so a caller that uses it must set the repository itself.
   */
  public static ChallengeRankVM newInstance() {
    return new ChallengeRankVM();
  }
}
