/*
 * Creates LoginVM and fills two fields it inherits from UserVM, a UserRepository and a
 * CoroutineScope, by calling UserVM_MembersInjector's static setters after the no-argument
 * constructor runs. Each get call asks both providers again, so the bindings decide whether
 * instances are shared.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.UserRepository;
import com.misatix.gushici.qgs.vm.common.UserVM_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoginVM_Factory implements Factory<LoginVM> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  /**
   * Supplies the CoroutineScope stored as mAppIoScope. Which scope binding feeds it is chosen
   * where this factory is wired.
   */
  private final Provider<CoroutineScope> mAppIoScopeProvider;

  public LoginVM_Factory(Provider<UserRepository> mUserRepositoryProvider,
      Provider<CoroutineScope> mAppIoScopeProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mAppIoScopeProvider = mAppIoScopeProvider;
  }

  @Override
  public LoginVM get() {
    // Fields are set after construction, the repository before the scope. Until both following
    // lines run, the instance holds neither.
    LoginVM instance = newInstance();
    UserVM_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider.get());
    UserVM_MembersInjector.injectMAppIoScope(instance, mAppIoScopeProvider.get());
    return instance;
  }

  public static LoginVM_Factory create(Provider<UserRepository> mUserRepositoryProvider,
      Provider<CoroutineScope> mAppIoScopeProvider) {
    return new LoginVM_Factory(mUserRepositoryProvider, mAppIoScopeProvider);
  }

  public static LoginVM newInstance() {
    return new LoginVM();
  }
}
