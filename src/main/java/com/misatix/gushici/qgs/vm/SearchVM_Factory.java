/*
 * Creates a SearchVM with its no-argument constructor, then sets its CoreRepository by calling
 * SearchVM_MembersInjector's static setter with a value fetched from the held provider. Each get
 * call yields a new SearchVM and performs one provider lookup.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVM_Factory implements Factory<SearchVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public SearchVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public SearchVM get() {
    SearchVM instance = newInstance();
    SearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static SearchVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new SearchVM_Factory(mCoreRepositoryProvider);
  }

  public static SearchVM newInstance() {
    return new SearchVM();
  }
}
