/*
 * Sets the three injected fields of an existing VipVM. injectMembers takes one value from each
 * stored provider, first the pay repository, then the user repository, then the coroutine scope,
 * and routes each through a static setter. VipVM_Factory calls the same setters right after
 * constructing the object, so construction and later injection write the fields the same way.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope;
import com.misatix.gushici.qgs.repository.PayRepository;
import com.misatix.gushici.qgs.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class VipVM_MembersInjector implements MembersInjector<VipVM> {
  private final Provider<PayRepository> mPayRepositoryProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  private final Provider<CoroutineScope> mAppIoCoroutineScopeProvider;

  public VipVM_MembersInjector(Provider<PayRepository> mPayRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<CoroutineScope> mAppIoCoroutineScopeProvider) {
    this.mPayRepositoryProvider = mPayRepositoryProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
    this.mAppIoCoroutineScopeProvider = mAppIoCoroutineScopeProvider;
  }

  public static MembersInjector<VipVM> create(Provider<PayRepository> mPayRepositoryProvider,
      Provider<UserRepository> mUserRepositoryProvider,
      Provider<CoroutineScope> mAppIoCoroutineScopeProvider) {
    return new VipVM_MembersInjector(mPayRepositoryProvider, mUserRepositoryProvider, mAppIoCoroutineScopeProvider);
  }

  @Override
  public void injectMembers(VipVM instance) {
    // Calling this again fetches all three values anew and overwrites the fields.
    injectMPayRepository(instance, mPayRepositoryProvider.get());
    injectMUserRepository(instance, mUserRepositoryProvider.get());
    injectMAppIoCoroutineScope(instance, mAppIoCoroutineScopeProvider.get());
  }

  public static void injectMPayRepository(VipVM instance, PayRepository mPayRepository) {
    instance.mPayRepository = mPayRepository;
  }

  public static void injectMUserRepository(VipVM instance, UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }

  /**
   * The AppIoScope annotation is carried on the setter to mark the qualified scope binding the
   * field expects; the setter itself only assigns.
   */
  @AppIoScope
  public static void injectMAppIoCoroutineScope(VipVM instance,
      CoroutineScope mAppIoCoroutineScope) {
    instance.mAppIoCoroutineScope = mAppIoCoroutineScope;
  }
}
