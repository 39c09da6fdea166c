/*
 * Member injector for App. It holds a provider of the @AppIoScope coroutine scope, and
 * injectMembers takes one scope from it and writes it into App.mAppCoroutineScope through
 * injectMAppCoroutineScope.
 */
package com.misatix.gushici.qgs.base;

import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  public App_MembersInjector(Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
  }

  public static MembersInjector<App> create(Provider<CoroutineScope> mAppCoroutineScopeProvider) {
    return new App_MembersInjector(mAppCoroutineScopeProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
  }

  @AppIoScope
  public static void injectMAppCoroutineScope(App instance, CoroutineScope mAppCoroutineScope) {
    // Writes the lateinit field directly, so App must not read it before this has run.
    instance.mAppCoroutineScope = mAppCoroutineScope;
  }
}
