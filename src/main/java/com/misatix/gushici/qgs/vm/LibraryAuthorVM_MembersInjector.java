/*
 * Fills an existing LibraryAuthorVM with a core repository. The provider supplies the value, and
 * the static setter writes it, so this injector and LibraryAuthorVM_Factory share one assignment
 * path.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryAuthorVM_MembersInjector implements MembersInjector<LibraryAuthorVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LibraryAuthorVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<LibraryAuthorVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LibraryAuthorVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(LibraryAuthorVM instance) {
    // Each call asks the provider again. Whether the same repository comes back depends on the
    // binding's scope.
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  /**
   * Writes the field straight from this package, so mCoreRepository cannot be private. Null is
   * stored unchanged.
   */
  public static void injectMCoreRepository(LibraryAuthorVM instance,
      CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
