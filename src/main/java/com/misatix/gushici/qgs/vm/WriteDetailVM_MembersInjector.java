/*
 * Injects a WriteDetailVM that already exists. injectMembers fetches an ExtractRepository from the
 * stored provider and assigns it through BaseRecommendVM_MembersInjector's static setter, since
 * this class defines no setter of its own.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ExtractRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteDetailVM_MembersInjector implements MembersInjector<WriteDetailVM> {
  private final Provider<ExtractRepository> mExtractRepositoryProvider;

  public WriteDetailVM_MembersInjector(Provider<ExtractRepository> mExtractRepositoryProvider) {
    this.mExtractRepositoryProvider = mExtractRepositoryProvider;
  }

  public static MembersInjector<WriteDetailVM> create(
      Provider<ExtractRepository> mExtractRepositoryProvider) {
    return new WriteDetailVM_MembersInjector(mExtractRepositoryProvider);
  }

  @Override
  public void injectMembers(WriteDetailVM instance) {
    // Fetches again on each call, so repeated calls overwrite the field.
    BaseRecommendVM_MembersInjector.injectMExtractRepository(instance, mExtractRepositoryProvider.get());
  }
}
