/*
 * Injects a core repository into an existing BaseSearchVM. injectMembers pulls one from the
 * provider and calls the static setter. BaseSearchVM_Factory reuses that setter, and so does
 * AuthorByParamsVM_MembersInjector for a subclass.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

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
public final class BaseSearchVM_MembersInjector implements MembersInjector<BaseSearchVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public BaseSearchVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<BaseSearchVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new BaseSearchVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseSearchVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  // The parameter is typed as BaseSearchVM, so any subclass instance can be passed, and the field
  // is overwritten without checks.
  public static void injectMCoreRepository(BaseSearchVM instance,
      CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
