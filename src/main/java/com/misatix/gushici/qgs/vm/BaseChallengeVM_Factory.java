/*
 * Supplies BaseChallengeVM objects to Dagger with their challenge repository already in place.
 * get() builds the object through newInstance, then assigns the repository fetched from the
 * provider using BaseChallengeVM_MembersInjector's static setter.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BaseChallengeVM_Factory implements Factory<BaseChallengeVM> {
  // The provider is kept instead of a repository, so each get() call asks for the repository anew.
  private final Provider<ChallengeRepository> mChallengeRepositoryProvider;

  public BaseChallengeVM_Factory(Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    this.mChallengeRepositoryProvider = mChallengeRepositoryProvider;
  }

  @Override
  public BaseChallengeVM get() {
    // Construction comes first, so the repository is still null inside BaseChallengeVM's
    // constructor.
    BaseChallengeVM instance = newInstance();
    BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, mChallengeRepositoryProvider.get());
    return instance;
  }

  public static BaseChallengeVM_Factory create(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    return new BaseChallengeVM_Factory(mChallengeRepositoryProvider);
  }

  // Skips injection entirely.
  public static BaseChallengeVM newInstance() {
    return new BaseChallengeVM();
  }
}
