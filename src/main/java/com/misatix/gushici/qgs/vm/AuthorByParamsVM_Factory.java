/*
 * Builds AuthorByParamsVM objects. get() makes one through newInstance(), then sets its repository
 * with BaseSearchVM_MembersInjector rather than an injector of its own. This compiles only because
 * AuthorByParamsVM can be passed where a BaseSearchVM is expected, so the field filled here is the
 * one BaseSearchVM's injector writes.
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
public final class AuthorByParamsVM_Factory implements Factory<AuthorByParamsVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public AuthorByParamsVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public AuthorByParamsVM get() {
    AuthorByParamsVM instance = newInstance();
    // A change to how BaseSearchVM injects its repository therefore also changes what every
    // AuthorByParamsVM built here receives.
    BaseSearchVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static AuthorByParamsVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new AuthorByParamsVM_Factory(mCoreRepositoryProvider);
  }

  public static AuthorByParamsVM newInstance() {
    return new AuthorByParamsVM();
  }
}
