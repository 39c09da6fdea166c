/*
 * Injects an ExtractRepository into an existing PoemCollectionListVM, taking one value from the
 * stored provider on each injectMembers call.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ExtractRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoemCollectionListVM_MembersInjector implements MembersInjector<PoemCollectionListVM> {
  private final Provider<ExtractRepository> mExtractRepositoryProvider;

  public PoemCollectionListVM_MembersInjector(
      Provider<ExtractRepository> mExtractRepositoryProvider) {
    this.mExtractRepositoryProvider = mExtractRepositoryProvider;
  }

  public static MembersInjector<PoemCollectionListVM> create(
      Provider<ExtractRepository> mExtractRepositoryProvider) {
    return new PoemCollectionListVM_MembersInjector(mExtractRepositoryProvider);
  }

  @Override
  public void injectMembers(PoemCollectionListVM instance) {
    // The write goes through BaseRecommendVM_MembersInjector, the same setter
    // PoemCollectionListVM_Factory uses, so both paths store the repository in the same field.
    BaseRecommendVM_MembersInjector.injectMExtractRepository(instance, mExtractRepositoryProvider.get());
  }
}
