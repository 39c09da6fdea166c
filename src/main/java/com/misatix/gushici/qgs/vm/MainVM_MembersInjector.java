/*
 * Sets MainVM's four dependency fields on an instance that already exists. injectMembers takes one
 * value from each provider and passes it to the matching static setter. MainVM_Factory uses the
 * same static setters after it constructs the object, so creation and later injection share one
 * assignment per field. The setters write package-visible fields directly and check nothing about
 * the value.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope;
import com.misatix.gushici.qgs.repository.CommonRepository;
import com.misatix.gushici.qgs.repository.CoreRepository;
import com.misatix.gushici.qgs.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class MainVM_MembersInjector implements MembersInjector<MainVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CoreRepository> mCoreRepositoryProvider;

  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  private final Provider<UserRepository> mUseRepositoryProvider;

  public MainVM_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoreRepository> mCoreRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider,
      Provider<UserRepository> mUseRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
    this.mUseRepositoryProvider = mUseRepositoryProvider;
  }

  public static MembersInjector<MainVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoreRepository> mCoreRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider,
      Provider<UserRepository> mUseRepositoryProvider) {
    return new MainVM_MembersInjector(mCommonRepositoryProvider, mCoreRepositoryProvider, mAppCoroutineScopeProvider, mUseRepositoryProvider);
  }

  @Override
  public void injectMembers(MainVM instance) {
    // The order is common, core, scope, then user repository, the same order MainVM_Factory.get
    // uses. If a provider fails midway, the later fields keep their previous values.
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
    injectMUseRepository(instance, mUseRepositoryProvider.get());
  }

  public static void injectMCommonRepository(MainVM instance, CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectMCoreRepository(MainVM instance, CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }

  /**
   * AppIoScope comes from the app's injection qualifiers package. Placing it on this setter ties
   * mAppCoroutineScope to the CoroutineScope bound under that qualifier rather than to any other
   * scope binding.
   */
  @AppIoScope
  public static void injectMAppCoroutineScope(MainVM instance, CoroutineScope mAppCoroutineScope) {
    instance.mAppCoroutineScope = mAppCoroutineScope;
  }

  /**
   * Stores the UserRepository in the field named mUseRepository, spelled as MainVM declares it.
   */
  public static void injectMUseRepository(MainVM instance, UserRepository mUseRepository) {
    instance.mUseRepository = mUseRepository;
  }
}
