/*
 * Constructs a ScjlDetailVM and fills it with a ChallengeRepository from the held provider,
 * fetching one value per get call. Unlike the CoreRepository view models here, the assignment goes
 * through BaseChallengeVM_MembersInjector rather than a setter on this class's own injector. Any
 * change to how that field is set therefore belongs there and also affects ScjlVM.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScjlDetailVM_Factory implements Factory<ScjlDetailVM> {
  private final Provider<ChallengeRepository> mChallengeRepositoryProvider;

  public ScjlDetailVM_Factory(Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    this.mChallengeRepositoryProvider = mChallengeRepositoryProvider;
  }

  @Override
  public ScjlDetailVM get() {
    ScjlDetailVM instance = newInstance();
    BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, mChallengeRepositoryProvider.get());
    return instance;
  }

  public static ScjlDetailVM_Factory create(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    return new ScjlDetailVM_Factory(mChallengeRepositoryProvider);
  }

  public static ScjlDetailVM newInstance() {
    return new ScjlDetailVM();
  }
}
