/*
 * Sets the repository field on an AuthorVM created elsewhere. injectMembers asks the provider for
 * a repository on each call and passes it to the static setter, which the matching factory also
 * calls directly.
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
public final class AuthorVM_MembersInjector implements MembersInjector<AuthorVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public AuthorVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<AuthorVM> create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new AuthorVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(AuthorVM instance) {
    // Each injection makes a fresh get() call, so whether two view-models share one repository
    // depends on how the provider is bound.
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  // Writes the field directly, so it must stay accessible from this package, and a null argument
  // is stored as it is.
  public static void injectMCoreRepository(AuthorVM instance, CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
