/*
 * Injects a challenge repository into an existing BaseChallengeVM. injectMembers gets a repository
 * from the provider and passes it to the static setter. BaseChallengeVM_Factory calls that same
 * setter after construction, so both paths write the field in one place.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ChallengeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BaseChallengeVM_MembersInjector implements MembersInjector<BaseChallengeVM> {
  private final Provider<ChallengeRepository> mChallengeRepositoryProvider;

  public BaseChallengeVM_MembersInjector(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    this.mChallengeRepositoryProvider = mChallengeRepositoryProvider;
  }

  public static MembersInjector<BaseChallengeVM> create(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    return new BaseChallengeVM_MembersInjector(mChallengeRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseChallengeVM instance) {
    // Calling this again replaces the field with whatever the provider returns at that moment.
    injectMChallengeRepository(instance, mChallengeRepositoryProvider.get());
  }

  // A plain field write with no checks, so a null repository is stored unchanged.
  public static void injectMChallengeRepository(BaseChallengeVM instance,
      ChallengeRepository mChallengeRepository) {
    instance.mChallengeRepository = mChallengeRepository;
  }
}
