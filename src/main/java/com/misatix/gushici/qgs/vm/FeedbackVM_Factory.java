/*
 * Builds FeedbackVM objects. get() first runs the no-argument constructor, then sets
 * mCommonRepository through FeedbackVM_MembersInjector's static setter. As a result, the
 * repository field is still unset while the constructor runs.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackVM_Factory implements Factory<FeedbackVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public FeedbackVM_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public FeedbackVM get() {
    FeedbackVM instance = newInstance();
    // Routing the write through the injector keeps one place that assigns mCommonRepository,
    // shared with FeedbackVM_MembersInjector.injectMembers.
    FeedbackVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static FeedbackVM_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new FeedbackVM_Factory(mCommonRepositoryProvider);
  }

  public static FeedbackVM newInstance() {
    return new FeedbackVM();
  }
}
