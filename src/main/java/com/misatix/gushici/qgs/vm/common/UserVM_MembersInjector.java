/*
 * Injects a UserRepository and an AppIoScope-qualified CoroutineScope into fields of an existing
 * UserVM. injectMembers reads one value from each stored provider and passes it to the matching
 * static setter. UserVM_Factory.get() reuses those same setters after constructing the instance,
 * so the field assignments live in one place.
 */
package com.misatix.gushici.qgs.vm.common;

import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope;
import com.misatix.gushici.qgs.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class UserVM_MembersInjector implements MembersInjector<UserVM> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  /**
   * Provider for the scope field; its setter below is marked AppIoScope, the qualifier naming
   * which bound CoroutineScope goes here.
   */
  private final Provider<CoroutineScope> mAppIoScopeProvider;

  public UserVM_MembersInjector(Provider<UserRepository> mUserRepositoryProvider,
      Provider<CoroutineScope> mAppIoScopeProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mAppIoScopeProvider = mAppIoScopeProvider;
  }

  public static MembersInjector<UserVM> create(Provider<UserRepository> mUserRepositoryProvider,
      Provider<CoroutineScope> mAppIoScopeProvider) {
    return new UserVM_MembersInjector(mUserRepositoryProvider, mAppIoScopeProvider);
  }

  @Override
  public void injectMembers(UserVM instance) {
    injectMUserRepository(instance, mUserRepositoryProvider.get());
    injectMAppIoScope(instance, mAppIoScopeProvider.get());
  }

  public static void injectMUserRepository(UserVM instance, UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }

  @AppIoScope
  public static void injectMAppIoScope(UserVM instance, CoroutineScope mAppIoScope) {
    instance.mAppIoScope = mAppIoScope;
  }
}
