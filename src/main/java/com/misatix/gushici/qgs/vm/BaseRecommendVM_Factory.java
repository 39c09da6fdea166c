/*
 * Produces BaseRecommendVM objects with an extract repository attached. get() builds the object
 * with its no-argument constructor through newInstance. It then sets the field from the provider
 * using BaseRecommendVM_MembersInjector's static setter.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ExtractRepository;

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
public final class BaseRecommendVM_Factory implements Factory<BaseRecommendVM> {
  private final Provider<ExtractRepository> mExtractRepositoryProvider;

  public BaseRecommendVM_Factory(Provider<ExtractRepository> mExtractRepositoryProvider) {
    this.mExtractRepositoryProvider = mExtractRepositoryProvider;
  }

  @Override
  public BaseRecommendVM get() {
    BaseRecommendVM instance = newInstance();
    // Runs after the constructor, so the repository is null for any work BaseRecommendVM does
    // while it is being constructed.
    BaseRecommendVM_MembersInjector.injectMExtractRepository(instance, mExtractRepositoryProvider.get());
    return instance;
  }

  public static BaseRecommendVM_Factory create(
      Provider<ExtractRepository> mExtractRepositoryProvider) {
    return new BaseRecommendVM_Factory(mExtractRepositoryProvider);
  }

  // Returns an object without a repository.
  public static BaseRecommendVM newInstance() {
    return new BaseRecommendVM();
  }
}
