/*
 * Builds FhlListVM objects. get() calls the no-argument constructor and only then writes
 * mChallengeRepository through BaseChallengeVM_MembersInjector. Code in the constructor therefore
 * cannot see the repository.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ChallengeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FhlListVM_Factory implements Factory<FhlListVM> {
  private final Provider<ChallengeRepository> mChallengeRepositoryProvider;

  public FhlListVM_Factory(Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    this.mChallengeRepositoryProvider = mChallengeRepositoryProvider;
  }

  @Override
  public FhlListVM get() {
    FhlListVM instance = newInstance();
    // The field is set by the shared BaseChallengeVM setter, the same one used for FhlDetailVM.
    // Editing that setter affects both view models.
    BaseChallengeVM_MembersInjector.injectMChallengeRepository(instance, mChallengeRepositoryProvider.get());
    return instance;
  }

  public static FhlListVM_Factory create(
      Provider<ChallengeRepository> mChallengeRepositoryProvider) {
    return new FhlListVM_Factory(mChallengeRepositoryProvider);
  }

  public static FhlListVM newInstance() {
    return new FhlListVM();
  }
}
