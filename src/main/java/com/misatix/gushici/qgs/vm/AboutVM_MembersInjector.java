/*
 * Fills AboutVM's repository field after construction. injectMembers takes one CoreRepository from
 * the provider and hands it to the static injectMCoreRepository. AboutVM_Factory.get() also calls
 * that method directly with its own provider's value, so both paths set the field the same way.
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
public final class AboutVM_MembersInjector implements MembersInjector<AboutVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public AboutVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<AboutVM> create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new AboutVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(AboutVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  // Assigns the field directly, so mCoreRepository must stay visible to this package; the value is
  // stored as given, with no null check here.
  public static void injectMCoreRepository(AboutVM instance, CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
