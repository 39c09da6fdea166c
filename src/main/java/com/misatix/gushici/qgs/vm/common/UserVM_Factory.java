/*
 * Creates UserVM objects: get() calls the no-argument constructor, then stores a UserRepository
 * and a CoroutineScope in the new instance through UserVM_MembersInjector's static setters. Both
 * providers are supplied once through the constructor or create(), and each is queried again on
 * every get().
 */
package com.misatix.gushici.qgs.vm.common;

import com.misatix.gushici.qgs.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserVM_Factory implements Factory<UserVM> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<CoroutineScope> mAppIoScopeProvider;

  public UserVM_Factory(Provider<UserRepository> mUserRepositoryProvider,
      Provider<CoroutineScope> mAppIoScopeProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mAppIoScopeProvider = mAppIoScopeProvider;
  }

  @Override
  public UserVM get() {
    UserVM instance = newInstance();
    UserVM_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider.get());
    // Until this line and the one before it run, the instance's repository and scope fields hold
    // no injected values.
    UserVM_MembersInjector.injectMAppIoScope(instance, mAppIoScopeProvider.get());
    return instance;
  }

  public static UserVM_Factory create(Provider<UserRepository> mUserRepositoryProvider,
      Provider<CoroutineScope> mAppIoScopeProvider) {
    return new UserVM_Factory(mUserRepositoryProvider, mAppIoScopeProvider);
  }

  public static UserVM newInstance() {
    return new UserVM();
  }
}
