/*
 * Fills three fields on a DetailEditVM that already exists: a CommonRepository, a CoroutineScope
 * qualified with AppIoScope, and a UserRepository. injectMembers asks each provider for a value
 * and passes it to a public static setter. DetailEditVM_Factory reuses these setters after
 * construction, so both creation paths assign the fields the same way. Each setter writes one
 * field directly, so the fields must be visible from this package.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope;
import com.misatix.gushici.qgs.repository.CommonRepository;
import com.misatix.gushici.qgs.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DetailEditVM_MembersInjector implements MembersInjector<DetailEditVM> {
  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Must provide the scope bound under AppIoScope, as the annotation on injectMAppCoroutineScope
   * states.
   */
  private final Provider<CoroutineScope> mAppCoroutineScopeProvider;

  private final Provider<UserRepository> mUserRepositoryProvider;

  public DetailEditVM_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mAppCoroutineScopeProvider = mAppCoroutineScopeProvider;
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  public static MembersInjector<DetailEditVM> create(
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CoroutineScope> mAppCoroutineScopeProvider,
      Provider<UserRepository> mUserRepositoryProvider) {
    return new DetailEditVM_MembersInjector(mCommonRepositoryProvider, mAppCoroutineScopeProvider, mUserRepositoryProvider);
  }

  /**
   * The setters run in the order the fields are declared, which is also the order
   * DetailEditVM_Factory.get uses. They are independent assignments, so the order matters only if
   * a provider throws partway through.
   */
  @Override
  public void injectMembers(DetailEditVM instance) {
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectMAppCoroutineScope(instance, mAppCoroutineScopeProvider.get());
    injectMUserRepository(instance, mUserRepositoryProvider.get());
  }

  public static void injectMCommonRepository(DetailEditVM instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  /**
   * The AppIoScope qualifier on this method tells Dagger to use the CoroutineScope bound with that
   * qualifier here, not an unqualified CoroutineScope.
   */
  @AppIoScope
  public static void injectMAppCoroutineScope(DetailEditVM instance,
      CoroutineScope mAppCoroutineScope) {
    instance.mAppCoroutineScope = mAppCoroutineScope;
  }

  /**
   * Like the other setters, this one stores the argument as given and does not check it.
   */
  public static void injectMUserRepository(DetailEditVM instance, UserRepository mUserRepository) {
    instance.mUserRepository = mUserRepository;
  }
}
