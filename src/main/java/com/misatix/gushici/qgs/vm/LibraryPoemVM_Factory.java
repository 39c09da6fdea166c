/*
 * Builds LibraryPoemVM objects with the bare constructor and then sets the core repository using
 * the static setter on BaseSearchVM_MembersInjector.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryPoemVM_Factory implements Factory<LibraryPoemVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LibraryPoemVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public LibraryPoemVM get() {
    LibraryPoemVM instance = newInstance();
    // The repository arrives only after construction, so code running in the constructor sees it
    // unset. The setter is the BaseSearchVM one, not one named for this class.
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static LibraryPoemVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LibraryPoemVM_Factory(mCoreRepositoryProvider);
  }

  /**
   * Provides an instance with no repository; get() is the path that injects it.
   */
  public static LibraryPoemVM newInstance() {
    return new LibraryPoemVM();
  }
}
