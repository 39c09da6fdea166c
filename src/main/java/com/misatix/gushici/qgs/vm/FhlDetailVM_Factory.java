/*
 * Builds FhlDetailVM objects. get() runs the no-argument constructor, then sets
 * mChallengeRepository. That write goes through BaseChallengeVM_MembersInjector rather than an
 * FhlDetailVM-specific setter.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FhlDetailVM_Factory implements Factory<FhlDetailVM> {
  private final Provider<ChallengeRepository> mChallengeRepositoryProvider;

  public FhlDetailVM_Factory(Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    this.mChallengeRepositoryProvider = mChallengeRepositoryProvider;
  }

  @Override
  public FhlDetailVM get() {
    FhlDetailVM instance = newInstance();
    // Any change in how BaseChallengeVM_MembersInjector assigns mChallengeRepository also changes
    // what this factory produces. The value is taken from the provider once per get().
    BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, mChallengeRepositoryProvider.get());
    return instance;
  }

  public static FhlDetailVM_Factory create(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    return new FhlDetailVM_Factory(mChallengeRepositoryProvider);
  }

  public static FhlDetailVM newInstance() {
    return new FhlDetailVM();
  }
}
