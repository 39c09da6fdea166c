/*
 * Builds AddLearnPlanVM objects. get() creates one with the no-argument constructor via
 * newInstance(), then sets its repository through AddLearnPlanVM_MembersInjector, using a value
 * fetched from the provider. The repository is therefore field-injected after construction.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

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
public final class AddLearnPlanVM_Factory implements Factory<AddLearnPlanVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public AddLearnPlanVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public AddLearnPlanVM get() {
    AddLearnPlanVM instance = newInstance();
    // The provider is read on every get() call, so each AddLearnPlanVM receives the provider's
    // current result rather than one value cached in this factory.
    AddLearnPlanVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static AddLearnPlanVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new AddLearnPlanVM_Factory(mCoreRepositoryProvider);
  }

  // This method sets no repository; callers that use newInstance() alone must inject it
  // themselves.
  public static AddLearnPlanVM newInstance() {
    return new AddLearnPlanVM();
  }
}
