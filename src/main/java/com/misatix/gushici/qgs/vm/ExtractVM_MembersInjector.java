/*
 * Sets the ExtractRepository on an ExtractVM that already exists. The field write goes through
 * BaseRecommendVM_MembersInjector rather than a setter in this class. Each injectMembers call asks
 * the provider for a fresh value.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ExtractRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtractVM_MembersInjector implements MembersInjector<ExtractVM> {
  private final Provider<ExtractRepository> mExtractRepositoryProvider;

  public ExtractVM_MembersInjector(Provider<ExtractRepository> mExtractRepositoryProvider) {
    this.mExtractRepositoryProvider = mExtractRepositoryProvider;
  }

  public static MembersInjector<ExtractVM> create(
      Provider<ExtractRepository> mExtractRepositoryProvider) {
    return new ExtractVM_MembersInjector(mExtractRepositoryProvider);
  }

  @Override
  public void injectMembers(ExtractVM instance) {
    // This is the same step that ExtractVM_Factory.get runs after construction, so both paths
    // leave the object in the same state.
    BaseRecommendVM_MembersInjector.injectMExtractRepository(instance, mExtractRepositoryProvider.get());
  }
}
