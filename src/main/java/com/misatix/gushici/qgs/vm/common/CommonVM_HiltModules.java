package com.misatix.gushici.qgs.vm.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the Hilt modules for {@code CommonVM}.
 */
public final class CommonVM_HiltModules {

  /**
   * Binds the ViewModel into the ViewModel map under its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() { }

    @Binds
    @IntoMap
    @StringKey("com.misatix.gushici.qgs.vm.common.CommonVM")
    public abstract ViewModel binds(CommonVM vm);
  }

  /**
   * Provides the ViewModel's class name as a key.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() { }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.misatix.gushici.qgs.vm.common.CommonVM";
    }
  }

  private CommonVM_HiltModules() { }
}
