/*
 * Supplies SplashVM objects wired with a coroutine scope and three repositories. The four
 * providers are kept in fields. Each get call constructs an empty SplashVM, asks every provider
 * for a value and assigns it through the matching static setter of SplashVM_MembersInjector. No
 * value is fetched when the factory is built, so a provider that throws does so only when get
 * runs.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;
import com.misatix.gushici.qgs.repository.PayRepository;
import com.misatix.gushici.qgs.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SplashVM_Factory implements Factory<SplashVM> {
  private final Provider<CoroutineScope> mAppIoCoroutineScopeProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<PayRepository> mPayRepositoryProvider;

  /**
   * Only stores the providers; no dependency is requested here.
   */
  public SplashVM_Factory(Provider<CoroutineScope> mAppIoCoroutineScopeProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<PayRepository> mPayRepositoryProvider) {
    this.mAppIoCoroutineScopeProvider = mAppIoCoroutineScopeProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mPayRepositoryProvider = mPayRepositoryProvider;
  }

  @Override
  public SplashVM get() {
    // The fields are set in this order: scope, common, user, pay. Each setter is a plain
    // assignment, so the order only matters if a provider's get has side effects.
    SplashVM instance = newInstance();
    SplashVM_MembersInjector.injectMAppIoCoroutineScope(instance, mAppIoCoroutineScopeProvider.get());
    SplashVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    SplashVM_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider.get());
    SplashVM_MembersInjector.injectMPayRepository(instance, mPayRepositoryProvider.get());
    return instance;
  }

  public static SplashVM_Factory create(Provider<CoroutineScope> mAppIoCoroutineScopeProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<PayRepository> mPayRepositoryProvider) {
    return new SplashVM_Factory(mAppIoCoroutineScopeProvider, mCommonRepositoryProvider, mUserRepositoryProvider, mPayRepositoryProvider);
  }

  public static SplashVM newInstance() {
    return new SplashVM();
  }
}
