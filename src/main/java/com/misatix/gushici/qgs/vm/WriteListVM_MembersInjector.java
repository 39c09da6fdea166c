/*
 * Fills the ExtractRepository field of a WriteListVM that already exists. injectMembers gets one
 * value from the stored provider and passes it to BaseRecommendVM_MembersInjector's setter, since
 * this class defines no setter of its own.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ExtractRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WriteListVM_MembersInjector implements MembersInjector<WriteListVM> {
  private final Provider<ExtractRepository> mExtractRepositoryProvider;

  public WriteListVM_MembersInjector(Provider<ExtractRepository> mExtractRepositoryProvider) {
    this.mExtractRepositoryProvider = mExtractRepositoryProvider;
  }

  public static MembersInjector<WriteListVM> create(
      Provider<ExtractRepository> mExtractRepositoryProvider) {
    return new WriteListVM_MembersInjector(mExtractRepositoryProvider);
  }

  @Override
  public void injectMembers(WriteListVM instance) {
    // A second call fetches again and overwrites the field.
    BaseRecommendVM_MembersInjector.injectMExtractRepository(instance, mExtractRepositoryProvider.get());
  }
}
