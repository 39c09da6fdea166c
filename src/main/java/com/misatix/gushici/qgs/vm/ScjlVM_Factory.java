/*
 * Builds a ScjlVM through its no-argument constructor and then sets its ChallengeRepository from
 * the held provider via BaseChallengeVM_MembersInjector before returning it. One repository lookup
 * happens per get call. create merely wraps the provider, and newInstance returns the object
 * without that repository assignment.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScjlVM_Factory implements Factory<ScjlVM> {
  private final Provider<ChallengeRepository> mChallengeRepositoryProvider;

  public ScjlVM_Factory(Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    this.mChallengeRepositoryProvider = mChallengeRepositoryProvider;
  }

  @Override
  public ScjlVM get() {
    ScjlVM instance = newInstance();
    BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, mChallengeRepositoryProvider.get());
    return instance;
  }

  public static ScjlVM_Factory create(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    return new ScjlVM_Factory(mChallengeRepositoryProvider);
  }

  public static ScjlVM newInstance() {
    return new ScjlVM();
  }
}
