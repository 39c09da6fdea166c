/*
 * Fills mCommonRepository on a FeedbackVM that was built elsewhere. FeedbackVM_Factory calls the
 * static setter right after construction, while injectMembers covers objects handed over already
 * built.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackVM_MembersInjector implements MembersInjector<FeedbackVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public FeedbackVM_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<FeedbackVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new FeedbackVM_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedbackVM instance) {
    // A new provider lookup happens on every call, so injecting the same instance twice may swap
    // in a different repository.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCommonRepository(FeedbackVM instance,
      CommonRepository mCommonRepository) {
    // Plain field assignment with no null check, so a null argument is stored as given.
    instance.mCommonRepository = mCommonRepository;
  }
}
