/*
 * Sets the CoreRepository on a ClassifyDetailVM that already exists. The field write goes through
 * BaseSearchVM_MembersInjector, which ClassifyDetailVM_Factory also calls. Each injectMembers call
 * asks the provider for a new value.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyDetailVM_MembersInjector implements MembersInjector<ClassifyDetailVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public ClassifyDetailVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<ClassifyDetailVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new ClassifyDetailVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(ClassifyDetailVM instance) {
    // This is the same step that ClassifyDetailVM_Factory.get runs after construction.
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }
}
