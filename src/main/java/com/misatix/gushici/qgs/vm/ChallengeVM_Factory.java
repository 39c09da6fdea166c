/*
 * Creates ChallengeVM objects for Dagger. get calls the no-argument constructor and then sets the
 * challenge repository through BaseChallengeVM_MembersInjector. The factory keeps only the
 * provider, and each get asks it for a value.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeVM_Factory implements Factory<ChallengeVM> {
  private final Provider<ChallengeRepository> mChallengeRepositoryProvider;

  public ChallengeVM_Factory(Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    this.mChallengeRepositoryProvider = mChallengeRepositoryProvider;
  }

  @Override
  public ChallengeVM get() {
    // Injection happens after construction, so the ChallengeVM constructor cannot use the
    // repository yet.
    ChallengeVM instance = newInstance();
    BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, mChallengeRepositoryProvider.get());
    return instance;
  }

  public static ChallengeVM_Factory create(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    return new ChallengeVM_Factory(mChallengeRepositoryProvider);
  }

  /**
   * Returns an object that has not been injected; only get fills in the repository.
   */
  public static ChallengeVM newInstance() {
    return new ChallengeVM();
  }
}
