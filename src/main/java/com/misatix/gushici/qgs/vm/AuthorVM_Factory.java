/*
 * Builds ready-to-use AuthorVM objects for Dagger. get() makes one with the no-argument
 * constructor, then sets its repository field from the held provider through
 * AuthorVM_MembersInjector's static setter.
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
public final class AuthorVM_Factory implements Factory<AuthorVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public AuthorVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public AuthorVM get() {
    // The field is assigned only after construction, so AuthorVM's constructor still sees a null
    // repository.
    AuthorVM instance = newInstance();
    AuthorVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static AuthorVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new AuthorVM_Factory(mCoreRepositoryProvider);
  }

  // Returns an object with no repository set, so callers that take this path must inject it
  // themselves.
  public static AuthorVM newInstance() {
    return new AuthorVM();
  }
}
