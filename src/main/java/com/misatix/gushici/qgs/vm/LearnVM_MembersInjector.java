/*
 * Writes the core repository into an already constructed LearnVM. The instance method takes the
 * value from the provider, and the static method does the field assignment that LearnVM_Factory
 * also calls.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LearnVM_MembersInjector implements MembersInjector<LearnVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LearnVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<LearnVM> create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LearnVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(LearnVM instance) {
    // One provider lookup per call, so repeated injection of the same object replaces its
    // repository with whatever the provider returns then.
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  /**
   * A direct field write; it needs mCoreRepository to be at least package-visible, and it stores
   * null without complaint.
   */
  public static void injectMCoreRepository(LearnVM instance, CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
