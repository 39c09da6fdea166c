/*
 * Creates LibraryMingJuVM objects with the no-argument constructor. It then sets the core
 * repository through BaseSearchVM_MembersInjector instead of a setter of its own, because that
 * static method accepts this type.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryMingJuVM_Factory implements Factory<LibraryMingJuVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LibraryMingJuVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public LibraryMingJuVM get() {
    LibraryMingJuVM instance = newInstance();
    // Only the setter named for BaseSearchVM is called, so the repository set here is the one
    // handled by that injector. The constructor runs before it is set.
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static LibraryMingJuVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LibraryMingJuVM_Factory(mCoreRepositoryProvider);
  }

  /**
   * Returns the object without any repository.
   */
  public static LibraryMingJuVM newInstance() {
    return new LibraryMingJuVM();
  }
}
