/*
 * Sets the core repository on an already built LibraryPoemVM by taking it from the provider and
 * passing it to BaseSearchVM_MembersInjector's static setter.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryPoemVM_MembersInjector implements MembersInjector<LibraryPoemVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LibraryPoemVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<LibraryPoemVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LibraryPoemVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(LibraryPoemVM instance) {
    // A new provider lookup happens each time, so the repository may differ between calls if the
    // binding is unscoped.
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }
}
