/*
 * Sets the mCoreRepository field on a MyRecordVM that already exists. The injector keeps a
 * Provider rather than a repository, so each injectMembers call asks the provider for a value at
 * that moment. The static injectMCoreRepository lets a caller that already holds a repository
 * assign it without an injector object.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRecordVM_MembersInjector implements MembersInjector<MyRecordVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MyRecordVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<MyRecordVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MyRecordVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(MyRecordVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible from this package; the value is
   * stored as given, with no null check.
   */
  public static void injectMCoreRepository(MyRecordVM instance, CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
