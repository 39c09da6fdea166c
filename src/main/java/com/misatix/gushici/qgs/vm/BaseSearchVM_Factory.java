/*
 * Builds BaseSearchVM objects with a core repository. get() makes the object through newInstance,
 * then assigns a repository from the provider using BaseSearchVM_MembersInjector's static setter.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BaseSearchVM_Factory implements Factory<BaseSearchVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public BaseSearchVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public BaseSearchVM get() {
    // Construction comes before injection, so the constructor still sees no repository.
    BaseSearchVM instance = newInstance();
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  // Stores the provider only, and nothing is fetched until get() runs.
  public static BaseSearchVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new BaseSearchVM_Factory(mCoreRepositoryProvider);
  }

  public static BaseSearchVM newInstance() {
    return new BaseSearchVM();
  }
}
