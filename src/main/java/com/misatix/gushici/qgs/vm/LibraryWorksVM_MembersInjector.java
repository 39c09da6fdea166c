/*
 * Injects a LibraryWorksVM that already exists by reusing the BaseSearchVM setter for the
 * inherited mCoreRepository. LibraryWorksVM_Factory makes the same call right after construction.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryWorksVM_MembersInjector implements MembersInjector<LibraryWorksVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LibraryWorksVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<LibraryWorksVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LibraryWorksVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(LibraryWorksVM instance) {
    // Looks up the provider once per call. Calling injectMembers twice replaces the repository
    // with whatever the provider returns the second time.
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }
}
