/*
 * Creates ClassifyDetailVM objects for Dagger. get calls the no-argument constructor and then sets
 * the CoreRepository through BaseSearchVM_MembersInjector instead of a setter specific to
 * ClassifyDetailVM. The provider is asked for a value on each get.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifyDetailVM_Factory implements Factory<ClassifyDetailVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public ClassifyDetailVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public ClassifyDetailVM get() {
    // The object is constructed first and injected second, so the constructor cannot see the
    // repository.
    ClassifyDetailVM instance = newInstance();
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static ClassifyDetailVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new ClassifyDetailVM_Factory(mCoreRepositoryProvider);
  }

  /**
   * Skips injection; callers of this method must set the repository themselves.
   */
  public static ClassifyDetailVM newInstance() {
    return new ClassifyDetailVM();
  }
}
