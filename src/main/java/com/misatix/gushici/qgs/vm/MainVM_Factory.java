/*
 * Constructs MainVM and fills four fields, a CommonRepository, a CoreRepository, a CoroutineScope
 * and a UserRepository, using MainVM_MembersInjector's static setters. The factory holds one
 * provider per dependency and reads each one once per get call. create and the constructor take
 * the four providers in the same order and store them unchanged.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;
import com.misatix.gushici.qgs.repository.CoreRepository;
import com.misatix.gushici.qgs.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MainVM_Factory implements Factory<MainVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CoreRepository> mCoreRepositoryProvider;

  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  /**
   * Feeds MainVM's mUseRepository field.
   */
  private final Provider<UserRepository> mUseRepositoryProvider;

  public MainVM_Factory(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoreRepository> mCoreRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider,
      Provider<UserRepository> mUseRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
    this.mUseRepositoryProvider = mUseRepositoryProvider;
  }

  @Override
  public MainVM get() {
    // The object exists before any dependency is set, so MainVM's constructor cannot rely on these
    // four fields.
    MainVM instance = newInstance();
    MainVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    MainVM_MembersInjector.injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    // The scope is stored in mAppCoroutineScope, whose setter in MainVM_MembersInjector carries
    // the AppIoScope qualifier.
    MainVM_MembersInjector.injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
    // This is the last step. If an earlier provider throws, no instance is returned and the partly
    // filled object is dropped.
    MainVM_MembersInjector.injectMUseRepository(instance, mUseRepositoryProvider.get());
    return instance;
  }

  public static MainVM_Factory create(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoreRepository> mCoreRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider,
      Provider<UserRepository> mUseRepositoryProvider) {
    return new MainVM_Factory(mCommonRepositoryProvider, mCoreRepositoryProvider, mAppCoroutineScopeProvider, mUseRepositoryProvider);
  }

  public static MainVM newInstance() {
    return new MainVM();
  }
}
