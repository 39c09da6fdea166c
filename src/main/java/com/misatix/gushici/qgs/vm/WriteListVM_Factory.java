/*
 * Creates WriteListVM objects. get runs the no-argument constructor, then takes an
 * ExtractRepository from the provider and sets it through BaseRecommendVM_MembersInjector's
 * setter, the same one the WriteDetailVM factory uses.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ExtractRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteListVM_Factory implements Factory<WriteListVM> {
  private final Provider<ExtractRepository> mExtractRepositoryProvider;

  public WriteListVM_Factory(Provider<ExtractRepository> mExtractRepositoryProvider) {
    this.mExtractRepositoryProvider = mExtractRepositoryProvider;
  }

  @Override
  public WriteListVM get() {
    WriteListVM instance = newInstance();
    // The field is set after construction, so the WriteListVM constructor runs without the
    // repository.
    BaseRecommendVM_MembersInjector.injectMExtractRepository(instance, mExtractRepositoryProvider.get());
    return instance;
  }

  public static WriteListVM_Factory create(
      Provider<ExtractRepository> mExtractRepositoryProvider) {
    return new WriteListVM_Factory(mExtractRepositoryProvider);
  }

  public static WriteListVM newInstance() {
    return new WriteListVM();
  }
}
