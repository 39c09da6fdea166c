/*
 * Builds LibraryWorksVM with its no-argument constructor, then sets its CoreRepository through
 * BaseSearchVM_MembersInjector. The field is therefore declared on BaseSearchVM, which
 * LibraryWorksVM extends.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryWorksVM_Factory implements Factory<LibraryWorksVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LibraryWorksVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public LibraryWorksVM get() {
    // Construction comes first and injection second, so code run by the constructor sees
    // mCoreRepository unset.
    LibraryWorksVM instance = newInstance();
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static LibraryWorksVM_Factory create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LibraryWorksVM_Factory(mCoreRepositoryProvider);
  }

  /**
   * Constructs the object without injecting anything, so a caller using this alone must fill the
   * field itself.
   */
  public static LibraryWorksVM newInstance() {
    return new LibraryWorksVM();
  }
}
