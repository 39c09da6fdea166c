/*
 * Builds LibraryAuthorVM objects in two steps: a bare constructor call, then the core repository
 * set by LibraryAuthorVM_MembersInjector's static setter.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryAuthorVM_Factory implements Factory<LibraryAuthorVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LibraryAuthorVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public LibraryAuthorVM get() {
    // At this point the object has no repository. Its constructor must not depend on one, because
    // injection only happens on the following line.
    LibraryAuthorVM instance = newInstance();
    LibraryAuthorVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static LibraryAuthorVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LibraryAuthorVM_Factory(mCoreRepositoryProvider);
  }

  /**
   * Produces an uninjected instance. Only get() adds the repository.
   */
  public static LibraryAuthorVM newInstance() {
    return new LibraryAuthorVM();
  }
}
