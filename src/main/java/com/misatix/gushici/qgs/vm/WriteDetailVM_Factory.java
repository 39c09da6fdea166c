/*
 * Creates WriteDetailVM objects. get constructs one and fills its ExtractRepository field through
 * the static setter in BaseRecommendVM_MembersInjector, which accepts this instance; there is no
 * setter specific to WriteDetailVM.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ExtractRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteDetailVM_Factory implements Factory<WriteDetailVM> {
  private final Provider<ExtractRepository> mExtractRepositoryProvider;

  public WriteDetailVM_Factory(Provider<ExtractRepository> mExtractRepositoryProvider) {
    this.mExtractRepositoryProvider = mExtractRepositoryProvider;
  }

  @Override
  public WriteDetailVM get() {
    WriteDetailVM instance = newInstance();
    // The repository is fetched from the provider on each call, after the constructor has already
    // run.
    BaseRecommendVM_MembersInjector.injectMExtractRepository(instance, mExtractRepositoryProvider.get());
    return instance;
  }

  public static WriteDetailVM_Factory create(
      Provider<ExtractRepository> mExtractRepositoryProvider) {
    return new WriteDetailVM_Factory(mExtractRepositoryProvider);
  }

  public static WriteDetailVM newInstance() {
    return new WriteDetailVM();
  }
}
