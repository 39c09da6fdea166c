/*
 * Builds PoemCollectionListVM objects for Dagger: the no-argument constructor runs first, then an
 * ExtractRepository from the held provider is stored on the new object.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ExtractRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PoemCollectionListVM_Factory implements Factory<PoemCollectionListVM> {
  private final Provider<ExtractRepository> mExtractRepositoryProvider;

  public PoemCollectionListVM_Factory(Provider<ExtractRepository> mExtractRepositoryProvider) {
    this.mExtractRepositoryProvider = mExtractRepositoryProvider;
  }

  @Override
  public PoemCollectionListVM get() {
    PoemCollectionListVM instance = newInstance();
    // Injection goes through BaseRecommendVM_MembersInjector, so the field written is the one that
    // injector handles, and a change to that injector changes what this factory sets.
    BaseRecommendVM_MembersInjector.injectMExtractRepository(instance, mExtractRepositoryProvider.get());
    return instance;
  }

  public static PoemCollectionListVM_Factory create(
      Provider<ExtractRepository> mExtractRepositoryProvider) {
    return new PoemCollectionListVM_Factory(mExtractRepositoryProvider);
  }

  public static PoemCollectionListVM newInstance() {
    return new PoemCollectionListVM();
  }
}
