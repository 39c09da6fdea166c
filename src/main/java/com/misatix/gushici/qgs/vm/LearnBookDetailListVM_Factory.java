/*
 * Builds LearnBookDetailListVM objects. get() calls the no-argument constructor, then writes
 * mCoreRepository through LearnBookDetailListVM_MembersInjector's static setter. The repository is
 * therefore not yet set while the constructor runs.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LearnBookDetailListVM_Factory implements Factory<LearnBookDetailListVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public LearnBookDetailListVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public LearnBookDetailListVM get() {
    LearnBookDetailListVM instance = newInstance();
    // One repository is taken from the provider per get(), so sharing across instances follows the
    // provider's scoping. Sharing the injector's setter keeps a single place that assigns the
    // field.
    LearnBookDetailListVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static LearnBookDetailListVM_Factory create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new LearnBookDetailListVM_Factory(mCoreRepositoryProvider);
  }

  public static LearnBookDetailListVM newInstance() {
    return new LearnBookDetailListVM();
  }
}
