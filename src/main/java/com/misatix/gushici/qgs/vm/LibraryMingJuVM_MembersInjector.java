/*
 * Injects a core repository into an existing LibraryMingJuVM. The work is handed to
 * BaseSearchVM_MembersInjector's static setter, and this class keeps only the provider.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryMingJuVM_MembersInjector implements MembersInjector<LibraryMingJuVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LibraryMingJuVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<LibraryMingJuVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LibraryMingJuVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(LibraryMingJuVM instance) {
    // The provider is queried on every call, and the same BaseSearchVM setter is used as in
    // LibraryMingJuVM_Factory.
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }
}
