/*
 * Fills in the repository field of an AuthorByParamsVM that already exists, following Dagger's
 * MembersInjector contract. It holds one provider. On each injection it takes a repository from
 * that provider and passes it to the search view-model's static setter.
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
public final class AuthorByParamsVM_MembersInjector implements MembersInjector<AuthorByParamsVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public AuthorByParamsVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<AuthorByParamsVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider) {
    return new AuthorByParamsVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthorByParamsVM instance) {
    // This call compiles only because AuthorByParamsVM is a BaseSearchVM, so the inherited field
    // is set through the parent's setter.
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }
}
