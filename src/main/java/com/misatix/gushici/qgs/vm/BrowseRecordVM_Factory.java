/*
 * Dagger factory for BrowseRecordVM: get constructs it, then sets mCoreRepository through
 * BrowseRecordVM_MembersInjector, the view model's own injector. Every call creates a new view
 * model and asks the provider again.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseRecordVM_Factory implements Factory<BrowseRecordVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public BrowseRecordVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public BrowseRecordVM get() {
    BrowseRecordVM instance = newInstance();
    BrowseRecordVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  /**
   * create stores the provider without calling it, so no repository is obtained until the first
   * get.
   */
  public static BrowseRecordVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new BrowseRecordVM_Factory(mCoreRepositoryProvider);
  }

  public static BrowseRecordVM newInstance() {
    return new BrowseRecordVM();
  }
}
