/*
 * Injects the core and common repository fields into an existing SoundDetailVM. injectMembers()
 * reads one value from each stored Provider, core first, and passes each to its own static setter.
 * Those setters are the same ones that SoundDetailVM_Factory calls after construction, so a change
 * to a setter affects both paths.
 */
package com.misatix.gushici.qgs.vm;

import com.misatix.gushici.qgs.repository.CommonRepository;
import com.misatix.gushici.qgs.repository.CoreRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundDetailVM_MembersInjector implements MembersInjector<SoundDetailVM> {
  private final Provider<CoreRepository> mCoreRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  public SoundDetailVM_MembersInjector(Provider<CoreRepository> mCoreRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    this.mCoreRepositoryProvider = mCoreRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
  }

  public static MembersInjector<SoundDetailVM> create(
      Provider<CoreRepository> mCoreRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider) {
    return new SoundDetailVM_MembersInjector(mCoreRepositoryProvider, mCommonRepositoryProvider);
  }

  @Override
  public void injectMembers(SoundDetailVM instance) {
    // Both providers are read on every injectMembers() call, so injecting twice replaces both
    // fields with whatever the providers return then.
    injectMCoreRepository(instance, mCoreRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
  }

  public static void injectMCoreRepository(SoundDetailVM instance, CoreRepository mCoreRepository) {
    // There is no null check; whatever the provider returned is written directly into the
    // package-visible field.
    instance.mCoreRepository = mCoreRepository;
  }

  public static void injectMCommonRepository(SoundDetailVM instance,
      CommonRepository mCommonRepository) {
    // This is the same kind of plain assignment for the second repository field.
    instance.mCommonRepository = mCommonRepository;
  }
}
