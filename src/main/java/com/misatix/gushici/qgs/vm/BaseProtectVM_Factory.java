/*
 * Creates BaseProtectVM objects with their protect repository set. get() first calls newInstance,
 * then fetches a repository from the provider and writes it through
 * BaseProtectVM_MembersInjector.injectMProtectRepository.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ProtectRepository;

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
public final class BaseProtectVM_Factory implements Factory<BaseProtectVM> {
  private final Provider<ProtectRepository> mProtectRepositoryProvider;

  public BaseProtectVM_Factory(Provider<ProtectRepository> mProtectRepositoryProvider) {
    this.mProtectRepositoryProvider = mProtectRepositoryProvider;
  }

  @Override
  public BaseProtectVM get() {
    BaseProtectVM instance = newInstance();
    // Because this runs after construction, code in BaseProtectVM's constructor cannot use the
    // repository.
    BaseProtectVM_MembersInjector.injectMProtectRepository(instance, mProtectRepositoryProvider.get());
    return instance;
  }

  // Wraps the provider without calling it, so no repository is fetched until get() runs.
  public static BaseProtectVM_Factory create(
      Provider<ProtectRepository> mProtectRepositoryProvider) {
    return new BaseProtectVM_Factory(mProtectRepositoryProvider);
  }

  public static BaseProtectVM newInstance() {
    return new BaseProtectVM();
  }
}
