/*
 * Assigns AppreciationVM's mCoreRepository after construction. injectMembers fetches one
 * repository from the provider and passes it to the static injectMCoreRepository.
 * AppreciationVM_Factory.get() also calls that method, so the field is set the same way whichever
 * path creates the object.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AppreciationVM_MembersInjector implements MembersInjector<AppreciationVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public AppreciationVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<AppreciationVM> create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new AppreciationVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(AppreciationVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  // Writes the field directly with no null check: the field must stay visible to this package, and
  // whatever value arrives, null included, is stored unchanged.
  public static void injectMCoreRepository(AppreciationVM instance, CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
