/*
 * Writes a CoreRepository into the mCoreRepository field of a SearchVM that has already been
 * constructed. injectMembers draws the value from the stored provider at call time, not when the
 * injector is created. It then passes the value to the static setter, which SearchVM_Factory also
 * uses right after building the object.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchVM_MembersInjector implements MembersInjector<SearchVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public SearchVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<SearchVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new SearchVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(SearchVM instance,
      CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
