/*
 * Produces VipVM objects wired with a pay repository, a user repository and a coroutine scope. get
 * constructs the object with its no-argument constructor, then fetches each provider's value and
 * sets it through VipVM_MembersInjector's static setters, in pay, user, scope order.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.PayRepository;
import com.misatix.gushici.qgs.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VipVM_Factory implements Factory<VipVM> {
  private final Provider<PayRepository> mPayRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<CoroutineScope> mAppIoCoroutineScopeProvider;

  /**
   * Stores the three providers only; their values are requested later, once per get call, so each
   * VipVM receives whatever the providers return at that time.
   */
  public VipVM_Factory(Provider<PayRepository> mPayRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<CoroutineScope> mAppIoCoroutineScopeProvider) {
    this.mPayRepositoryProvider = mPayRepositoryProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mAppIoCoroutineScopeProvider = mAppIoCoroutineScopeProvider;
  }

  @Override
  public VipVM get() {
    VipVM instance = newInstance();
    VipVM_MembersInjector.injectMPayRepository(instance, mPayRepositoryProvider.get());
    VipVM_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider.get());
    VipVM_MembersInjector.injectMAppIoCoroutineScope(instance, mAppIoCoroutineScopeProvider.get());
    return instance;
  }

  public static VipVM_Factory create(Provider<PayRepository> mPayRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<CoroutineScope> mAppIoCoroutineScopeProvider) {
    return new VipVM_Factory(mPayRepositoryProvider, mUserRepositoryProvider, mAppIoCoroutineScopeProvider);
  }

  public static VipVM newInstance() {
    return new VipVM();
  }
}
