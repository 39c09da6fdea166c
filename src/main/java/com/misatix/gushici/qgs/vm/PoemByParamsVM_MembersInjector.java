/*
 * Sets the CoreRepository of an existing PoemByParamsVM, asking the stored provider for a value on
 * each injectMembers call.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoemByParamsVM_MembersInjector implements MembersInjector<PoemByParamsVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public PoemByParamsVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<PoemByParamsVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new PoemByParamsVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(PoemByParamsVM instance) {
    // No setter of its own is declared here; the write goes to BaseSearchVM_MembersInjector, which
    // the factory in this package also uses.
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }
}
