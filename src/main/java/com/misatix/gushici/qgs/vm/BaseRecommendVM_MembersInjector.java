/*
 * Sets the extract repository on a BaseRecommendVM that already exists. injectMembers takes one
 * repository from the provider per call and passes it to the static setter.
 * BaseRecommendVM_Factory calls the same method after construction.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ExtractRepository;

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
public final class BaseRecommendVM_MembersInjector implements MembersInjector<BaseRecommendVM> {
  private final Provider<ExtractRepository> mExtractRepositoryProvider;

  public BaseRecommendVM_MembersInjector(Provider<ExtractRepository> mExtractRepositoryProvider) {
    this.mExtractRepositoryProvider = mExtractRepositoryProvider;
  }

  public static MembersInjector<BaseRecommendVM> create(
      Provider<ExtractRepository> mExtractRepositoryProvider) {
    return new BaseRecommendVM_MembersInjector(mExtractRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseRecommendVM instance) {
    // Each call fetches again, so repeated injection can swap in a different repository if the
    // provider returns new ones.
    injectMExtractRepository(instance, mExtractRepositoryProvider.get());
  }

  // No checks are made, so the given value, null included, replaces the field.
  public static void injectMExtractRepository(BaseRecommendVM instance,
      ExtractRepository mExtractRepository) {
    instance.mExtractRepository = mExtractRepository;
  }
}
