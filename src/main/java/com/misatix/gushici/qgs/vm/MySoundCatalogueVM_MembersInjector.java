/*
 * Assigns mCommonRepository on an existing MySoundCatalogueVM. injectMembers takes a value from
 * the stored provider on every call, so injecting the same object twice replaces the field with
 * whatever the provider returns the second time.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySoundCatalogueVM_MembersInjector implements MembersInjector<MySoundCatalogueVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public MySoundCatalogueVM_MembersInjector(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<MySoundCatalogueVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new MySoundCatalogueVM_MembersInjector(mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(MySoundCatalogueVM instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  /**
   * MySoundCatalogueVM_Factory.get also calls this method, so both ways of creating the object set
   * the field the same way.
   */
  public static void injectMCommonRepository(MySoundCatalogueVM instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }
}
