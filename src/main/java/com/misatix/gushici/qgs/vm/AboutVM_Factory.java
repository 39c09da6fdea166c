/*
 * Builds AboutVM objects on request. get() makes a bare instance through newInstance() and then
 * sets its repository through AboutVM_MembersInjector. The CoreRepository therefore arrives by
 * field injection after the constructor has run, not as a constructor argument.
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
public final class AboutVM_Factory implements Factory<AboutVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public AboutVM_Factory(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  @Override
  public AboutVM get() {
    AboutVM instance = newInstance();
    // The provider is asked once per get() call, so each new AboutVM gets whatever that provider
    // returns at that moment; this factory caches nothing between calls.
    AboutVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    return instance;
  }

  public static AboutVM_Factory create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new AboutVM_Factory(mCoreRepositoryProvider);
  }

  // This method sets no repository; only get() adds it.
  public static AboutVM newInstance() {
    return new AboutVM();
  }
}
