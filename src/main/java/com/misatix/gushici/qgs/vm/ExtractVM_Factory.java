/*
 * Creates ExtractVM objects for Dagger. get calls the no-argument constructor and then sets the
 * ExtractRepository through BaseRecommendVM_MembersInjector. The provider is asked for a value on
 * each get, and the factory keeps nothing else.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ExtractRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtractVM_Factory implements Factory<ExtractVM> {
  private final Provider<ExtractRepository> mExtractRepositoryProvider;

  public ExtractVM_Factory(Provider<ExtractRepository> mExtractRepositoryProvider) {
    this.mExtractRepositoryProvider = mExtractRepositoryProvider;
  }

  @Override
  public ExtractVM get() {
    // Injection follows construction, so the ExtractVM constructor cannot use the repository.
    ExtractVM instance = newInstance();
    BaseRecommendVM_MembersInjector.injectMExtractRepository(instance, mExtractRepositoryProvider.get());
    return instance;
  }

  public static ExtractVM_Factory create(
      Provider<ExtractRepository> mExtractRepositoryProvider) {
    return new ExtractVM_Factory(mExtractRepositoryProvider);
  }

  /**
   * Returns an object without the repository; only get fills it in.
   */
  public static ExtractVM newInstance() {
    return new ExtractVM();
  }
}
