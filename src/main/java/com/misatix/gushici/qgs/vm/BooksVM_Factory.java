/*
 * Builds BooksVM for Dagger in two steps: construct it with no arguments, then set three fields
 * through BooksVM_MembersInjector's static setters, namely the fake repository, the pay repository
 * and a coroutine scope. Each provider is queried once per get, so every view model returned
 * receives whatever those bindings yield at that moment.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.FakeRepository;
import com.misatix.gushici.qgs.repository.PayRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BooksVM_Factory implements Factory<BooksVM> {
  private final Provider<FakeRepository> mFakeRepositoryProvider;

  private final Provider<PayRepository> mPayRepositoryProvider;

  private final Provider<CoroutineScope> mAppIoCoroutineScopeProvider;

  public BooksVM_Factory(Provider<FakeRepository> mFakeRepositoryProvider,
      Provider<PayRepository> mPayRepositoryProvider,
      Provider<CoroutineScope> mAppIoCoroutineScopeProvider) {
    this.mFakeRepositoryProvider = mFakeRepositoryProvider;
    this.mPayRepositoryProvider = mPayRepositoryProvider;
    this.mAppIoCoroutineScopeProvider = mAppIoCoroutineScopeProvider;
  }

  @Override
  public BooksVM get() {
    BooksVM instance = newInstance();
    // The setters are independent field assignments, so their order decides only the order in
    // which the providers are asked; if a provider throws, the half-filled instance is never
    // returned.
    BooksVM_MembersInjector.injectMFakeRepository(instance, mFakeRepositoryProvider.get());
    BooksVM_MembersInjector.injectMPayRepository(instance, mPayRepositoryProvider.get());
    BooksVM_MembersInjector.injectMAppIoCoroutineScope(instance, mAppIoCoroutineScopeProvider.get());
    return instance;
  }

  public static BooksVM_Factory create(Provider<FakeRepository> mFakeRepositoryProvider,
      Provider<PayRepository> mPayRepositoryProvider,
      Provider<CoroutineScope> mAppIoCoroutineScopeProvider) {
    return new BooksVM_Factory(mFakeRepositoryProvider, mPayRepositoryProvider, mAppIoCoroutineScopeProvider);
  }

  public static BooksVM newInstance() {
    return new BooksVM();
  }
}
