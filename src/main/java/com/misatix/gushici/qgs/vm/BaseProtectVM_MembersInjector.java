/*
 * Puts a protect repository into a BaseProtectVM built elsewhere. Each injectMembers call queries
 * the held provider and hands the result to the static setter. BaseProtectVM_Factory uses the same
 * setter after it constructs an instance.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.ProtectRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BaseProtectVM_MembersInjector implements MembersInjector<BaseProtectVM> {
  // The provider is consulted on each injection, not when this injector is built.
  private final Provider<ProtectRepository> mProtectRepositoryProvider;

  public BaseProtectVM_MembersInjector(Provider<ProtectRepository> mProtectRepositoryProvider) {
    this.mProtectRepositoryProvider = mProtectRepositoryProvider;
  }

  public static MembersInjector<BaseProtectVM> create(
      Provider<ProtectRepository> mProtectRepositoryProvider) {
    return new BaseProtectVM_MembersInjector(mProtectRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseProtectVM instance) {
    injectMProtectRepository(instance, mProtectRepositoryProvider.get());
  }

  // Assigns the field directly with no null check, overwriting any earlier value.
  public static void injectMProtectRepository(BaseProtectVM instance,
      ProtectRepository mProtectRepository) {
    instance.mProtectRepository = mProtectRepository;
  }
}
