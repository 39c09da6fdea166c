/*
 * Injects a LoginVM that is already built with its UserRepository and CoroutineScope. Both go
 * through UserVM_MembersInjector because the fields belong to the UserVM supertype. These are the
 * same assignment steps as LoginVM_Factory.get, but the object is not created here.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.UserRepository;
import com.misatix.gushici.qgs.vm.common.UserVM_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoginVM_MembersInjector implements MembersInjector<LoginVM> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<CoroutineScope> mAppIoScopeProvider;

  public LoginVM_MembersInjector(Provider<UserRepository> mUserRepositoryProvider,
      Provider<CoroutineScope> mAppIoScopeProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mAppIoScopeProvider = mAppIoScopeProvider;
  }

  public static MembersInjector<LoginVM> create(Provider<UserRepository> mUserRepositoryProvider,
      Provider<CoroutineScope> mAppIoScopeProvider) {
    return new LoginVM_MembersInjector(mUserRepositoryProvider, mAppIoScopeProvider);
  }

  @Override
  public void injectMembers(LoginVM instance) {
    // The repository is fetched and set before the scope. If a provider throws on get, the later
    // field stays unset.
    UserVM_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider.get());
    UserVM_MembersInjector.injectMAppIoScope(instance, mAppIoScopeProvider.get());
  }
}
