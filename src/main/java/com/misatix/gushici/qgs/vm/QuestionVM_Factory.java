/*
 * Builds a QuestionVM in two steps: newInstance runs the no-argument constructor, then get fetches
 * a CoreRepository from the held provider and assigns it through QuestionVM_MembersInjector.
 * Calling newInstance alone skips that repository assignment, so callers who use it directly must
 * set the field themselves.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionVM_Factory implements Factory<QuestionVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public QuestionVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public QuestionVM get() {
    QuestionVM instance = newInstance();
    QuestionVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static QuestionVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new QuestionVM_Factory(mCoreRepositoryProvider);
  }

  public static QuestionVM newInstance() {
    return new QuestionVM();
  }
}
