/*
 * Injects a ChallengeRepository into an existing ScjlDetailVM. It defines no setter of its own:
 * injectMembers fetches a value from the provider on each call and passes it to
 * BaseChallengeVM_MembersInjector. That same routine is also used by ScjlDetailVM_Factory and by
 * ScjlVM's injector and factory.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ChallengeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScjlDetailVM_MembersInjector implements MembersInjector<ScjlDetailVM> {
  private final Provider<ChallengeRepository> mChallengeRepositoryProvider;

  public ScjlDetailVM_MembersInjector(Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    this.mChallengeRepositoryProvider = mChallengeRepositoryProvider;
  }

  public static MembersInjector<ScjlDetailVM> create(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    return new ScjlDetailVM_MembersInjector(mChallengeRepositoryProvider);
  }

  @Override
  public void injectMembers(ScjlDetailVM instance) {
    BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, mChallengeRepositoryProvider.get());
  }
}
