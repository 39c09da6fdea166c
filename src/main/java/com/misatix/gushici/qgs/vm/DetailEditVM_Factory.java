/*
 * Creates DetailEditVM objects for Dagger, and each object needs three dependencies. get calls the
 * no-argument constructor and then sets a CommonRepository, a CoroutineScope and a UserRepository
 * through the static setters of DetailEditVM_MembersInjector. Each get asks all three providers
 * for values. Adding or removing a dependency means changing the constructor, create, get and the
 * injector together.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;
import com.misatix.gushici.qgs.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DetailEditVM_Factory implements Factory<DetailEditVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Supplies the CoroutineScope. The matching setter in DetailEditVM_MembersInjector carries the
   * AppIoScope qualifier, so this provider is meant for that qualified binding.
   */
  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public DetailEditVM_Factory(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  @Override
  public DetailEditVM get() {
    // All three fields are still null while the DetailEditVM constructor runs, because the setters
    // below are called only after it returns.
    DetailEditVM instance = newInstance();
    // The providers are asked in the same order used by
    // DetailEditVM_MembersInjector.injectMembers. If a provider throws, the fields set before it
    // keep their values and get never returns the object.
    DetailEditVM_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    DetailEditVM_MembersInjector.injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
    DetailEditVM_MembersInjector.injectMUserRepository(instance, mUserRepositoryProvider.get());
    return instance;
  }

  public static DetailEditVM_Factory create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new DetailEditVM_Factory(mCommonRepositoryProvider, mAppCoroutineScopeProvider, mUserRepositoryProvider);
  }

  /**
   * Returns an object with none of the three dependencies set.
   */
  public static DetailEditVM newInstance() {
    return new DetailEditVM();
  }
}
