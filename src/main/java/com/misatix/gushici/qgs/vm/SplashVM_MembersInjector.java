/*
 * Assigns SplashVM's coroutine scope and its common, user and pay repositories on an existing
 * object. injectMembers reads each of the four providers once, in that order, and passes each
 * value to its own static setter. SplashVM_Factory calls the same setters, so both paths write the
 * fields the same way.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope;
import com.misatix.gushici.qgs.repository.CommonRepository;
import com.misatix.gushici.qgs.repository.PayRepository;
import com.misatix.gushici.qgs.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SplashVM_MembersInjector implements MembersInjector<SplashVM> {
  private final Provider<CoroutineScope> mAppIoCoroutineScopeProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<PayRepository> mPayRepositoryProvider;

  public SplashVM_MembersInjector(Provider<CoroutineScope> mAppIoCoroutineScopeProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<PayRepository> mPayRepositoryProvider) {
    this.mAppIoCoroutineScopeProvider = mAppIoCoroutineScopeProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mPayRepositoryProvider = mPayRepositoryProvider;
  }

  /**
   * Returns a new injector on each call, bound to the given providers.
   */
  public static MembersInjector<SplashVM> create(
      Provider<CoroutineScope> mAppIoCoroutineScopeProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<PayRepository> mPayRepositoryProvider) {
    return new SplashVM_MembersInjector(mAppIoCoroutineScopeProvider, mCommonRepositoryProvider, mUserRepositoryProvider, mPayRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashVM instance) {
    // Every call fetches all four values again, so a second call overwrites each field.
    injectMAppIoCoroutineScope(instance, mAppIoCoroutineScopeProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMUserRepository(instance, mUserRepositoryProvider.get());
    injectMPayRepository(instance, mPayRepositoryProvider.get());
  }

  /**
   * The AppIoScope annotation sits on the setter to record which qualified CoroutineScope the
   * field takes; the method body only assigns what it is given.
   */
  @AppIoScope
  public static void injectMAppIoCoroutineScope(SplashVM instance,
      CoroutineScope mAppIoCoroutineScope) {
    instance.mAppIoCoroutineScope = mAppIoCoroutineScope;
  }

  public static void injectMCommonRepository(SplashVM instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMUserRepository(SplashVM instance, UserRepository mUserRepository) {
    // Plain assignment, so a null from the provider is stored unchanged.
    instance.mUserRepository = mUserRepository;
  }

  public static void injectMPayRepository(SplashVM instance, PayRepository mPayRepository) {
    instance.mPayRepository = mPayRepository;
  }
}
