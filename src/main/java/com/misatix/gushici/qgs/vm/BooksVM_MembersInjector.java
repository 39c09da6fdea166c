/*
 * Sets the three injected fields of an existing BooksVM: injectMembers pulls a FakeRepository, a
 * PayRepository and a CoroutineScope from its providers in that order and passes each to a static
 * setter. BooksVM_Factory.get calls these same setters, so building through the factory and
 * injecting an existing object later fill the fields the same way.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope;
import com.misatix.gushici.qgs.repository.FakeRepository;
import com.misatix.gushici.qgs.repository.PayRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class BooksVM_MembersInjector implements MembersInjector<BooksVM> {
  private final Provider<FakeRepository> mFakeRepositoryProvider;

  private final Provider<PayRepository> mPayRepositoryProvider;

  private final Provider<CoroutineScope> mAppIoCoroutineScopeProvider;

  public BooksVM_MembersInjector(Provider<FakeRepository> mFakeRepositoryProvider,
      Provider<PayRepository> mPayRepositoryProvider,
      Provider<CoroutineScope> mAppIoCoroutineScopeProvider) {
    this.mFakeRepositoryProvider = mFakeRepositoryProvider;
    this.mPayRepositoryProvider = mPayRepositoryProvider;
    this.mAppIoCoroutineScopeProvider = mAppIoCoroutineScopeProvider;
  }

  public static MembersInjector<BooksVM> create(Provider<FakeRepository> mFakeRepositoryProvider,
      Provider<PayRepository> mPayRepositoryProvider,
      Provider<CoroutineScope> mAppIoCoroutineScopeProvider) {
    return new BooksVM_MembersInjector(mFakeRepositoryProvider, mPayRepositoryProvider, mAppIoCoroutineScopeProvider);
  }

  @Override
  public void injectMembers(BooksVM instance) {
    // Each provider is called right before its own setter, so if a later provider throws, the
    // earlier fields are already assigned on the instance.
    injectMFakeRepository(instance, mFakeRepositoryProvider.get());
    injectMPayRepository(instance, mPayRepositoryProvider.get());
    injectMAppIoCoroutineScope(instance, mAppIoCoroutineScopeProvider.get());
  }

  public static void injectMFakeRepository(BooksVM instance, FakeRepository mFakeRepository) {
    instance.mFakeRepository = mFakeRepository;
  }

  public static void injectMPayRepository(BooksVM instance, PayRepository mPayRepository) {
    instance.mPayRepository = mPayRepository;
  }

  @AppIoScope
  public static void injectMAppIoCoroutineScope(BooksVM instance,
      CoroutineScope mAppIoCoroutineScope) {
    instance.mAppIoCoroutineScope = mAppIoCoroutineScope;
  }
}
