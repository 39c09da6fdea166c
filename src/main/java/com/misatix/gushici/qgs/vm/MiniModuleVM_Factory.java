/*
 * Builds MiniModuleVM and fills its CoreRepository through MiniModuleVM_MembersInjector's own
 * setter. By contrast, LibraryWorksVM and MingJuByParamsVM go through BaseSearchVM's setter.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MiniModuleVM_Factory implements Factory<MiniModuleVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public MiniModuleVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public MiniModuleVM get() {
    MiniModuleVM instance = newInstance();
    MiniModuleVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static MiniModuleVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new MiniModuleVM_Factory(mCoreRepositoryProvider);
  }

  /**
   * Returns an object whose mCoreRepository is not yet set. get is the path that fills it.
   */
  public static MiniModuleVM newInstance() {
    return new MiniModuleVM();
  }
}
