/*
 * Writes a CoreRepository into the mCoreRepository field of an existing QuestionVM. injectMembers
 * pulls a fresh value from the provider on each call, while the static injectMCoreRepository takes
 * the value directly. That lets QuestionVM_Factory reuse the same assignment right after
 * construction without creating an injector object.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionVM_MembersInjector implements MembersInjector<QuestionVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public QuestionVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<QuestionVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new QuestionVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(QuestionVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(QuestionVM instance,
      CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
