/*
 * Sets AddLearnPlanVM's mCoreRepository after the object exists. injectMembers draws one
 * repository from the provider and passes it to the static injectMCoreRepository.
 * AddLearnPlanVM_Factory.get() calls that same method, so both routes assign the field
 * identically.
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
public final class AddLearnPlanVM_MembersInjector implements MembersInjector<AddLearnPlanVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  public AddLearnPlanVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
  }

  public static MembersInjector<AddLearnPlanVM> create(Provider<CoreRepository> mCoreRepositoryProvider) {
    return new AddLearnPlanVM_MembersInjector(mCoreRepositoryProvider);
  }

  @Override
  public void injectMembers(AddLearnPlanVM instance) {
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
  }

  // Writes the field directly with no null check, so the field must stay reachable from this
  // package, and a null repository would be stored as is.
  public static void injectMCoreRepository(AddLearnPlanVM instance, CoreRepository mCoreRepository) {
    instance.mCoreRepository = mCoreRepository;
  }
}
