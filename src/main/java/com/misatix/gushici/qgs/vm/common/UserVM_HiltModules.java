package com.misatix.gushici.qgs.vm.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Groups the Hilt modules for {@code UserVM}.
 */
public final class UserVM_HiltModules {

  /**
   * Binds the ViewModel into the ViewModel map under its class name.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() { }

    @Binds
    @IntoMap
    @StringKey("com.misatix.gushici.qgs.vm.common.UserVM")
    public abstract ViewModel binds(UserVM vm);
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
      return "com.misatix.gushici.qgs.vm.common.UserVM";
    }
  }

  private UserVM_HiltModules() { }
}
