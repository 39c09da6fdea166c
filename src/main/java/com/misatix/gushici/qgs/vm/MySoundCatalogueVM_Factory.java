/*
 * Builds a MySoundCatalogueVM in two steps: newInstance runs the no-argument constructor, then get
 * assigns mCommonRepository through the static helper in MySoundCatalogueVM_MembersInjector.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySoundCatalogueVM_Factory implements Factory<MySoundCatalogueVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public MySoundCatalogueVM_Factory(Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  @Override
  public MySoundCatalogueVM get() {
    MySoundCatalogueVM instance = newInstance();
    // The repository arrives only after construction, so the view model's constructor and field
    // initializers still see a null mCommonRepository.
    MySoundCatalogueVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    return instance;
  }

  public static MySoundCatalogueVM_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new MySoundCatalogueVM_Factory(mCommonRepositoryProvider);
  }

  public static MySoundCatalogueVM newInstance() {
    return new MySoundCatalogueVM();
  }
}
