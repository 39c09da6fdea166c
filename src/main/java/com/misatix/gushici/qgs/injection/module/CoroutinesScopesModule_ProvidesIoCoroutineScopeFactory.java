/*
 * Dagger factory that yields a CoroutineScope built by CoroutinesScopesModule from an IO
 * dispatcher. get() pulls a dispatcher from the injected provider on every call and passes it to
 * the static providesIoCoroutineScope, which delegates to the module's INSTANCE and rejects a null
 * result through checkNotNullFromProvides.
 */
package com.misatix.gushici.qgs.injection.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Nothing is cached here, so each call reaches the module method afresh with whatever
    // dispatcher the provider returns.
    return providesIoCoroutineScope(ioDispatcherProvider.get());
  }

  public static CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CoroutinesScopesModule_ProvidesIoCoroutineScopeFactory(ioDispatcherProvider);
  }

  public static CoroutineScope providesIoCoroutineScope(CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.providesIoCoroutineScope(ioDispatcher));
  }
}
