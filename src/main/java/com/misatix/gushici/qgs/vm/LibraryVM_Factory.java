/*
 * Produces LibraryVM instances by constructing with no arguments, then writing a provider-supplied
 * core repository through LibraryVM_MembersInjector's static setter.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryVM_Factory implements Factory<LibraryVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LibraryVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public LibraryVM get() {
    // Construction happens before injection, so LibraryVM's constructor cannot rely on the
    // repository field.
    LibraryVM instance = newInstance();
    LibraryVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static LibraryVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LibraryVM_Factory(mCoreRepositoryProvider);
  }

  /**
   * Returns a LibraryVM without a repository; use get() for an injected one.
   */
  public static LibraryVM newInstance() {
    return new LibraryVM();
  }
}
