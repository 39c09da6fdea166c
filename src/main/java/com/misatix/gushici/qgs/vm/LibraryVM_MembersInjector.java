/*
 * Fills the mCoreRepository field of a LibraryVM that already exists. injectMembers takes a value
 * from the provider and passes it to the static setter, which other code can also call directly.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryVM_MembersInjector implements MembersInjector<LibraryVM> {
  /**
   * Read on every injectMembers call. Whether the same repository comes back each time depends on
   * how the provider is bound.
   */
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LibraryVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<LibraryVM> create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LibraryVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(LibraryVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  public static void injectMCoreRepository(LibraryVM instance, CoreRepository mCoreRepository) {
    // A direct assignment, so the field must be visible to this package. The value is stored as
    // given.
    instance.mCoreRepository = mCoreRepository;
  }
}
