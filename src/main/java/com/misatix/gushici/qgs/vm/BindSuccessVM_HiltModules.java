/*
 * Ties BindSuccessVM into Hilt's view model lookup through two Dagger modules: KeyModule adds the
 * fully qualified class name to a set of strings, and BindsModule binds the view model as a
 * ViewModel in a map keyed by the same name.
 */
package com.misatix.gushici.qgs.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Binding modules for the {@link BindSuccessVM} class.
 */
public final class BindSuccessVM_HiltModules {
  private BindSuccessVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.misatix.gushici.qgs.vm.BindSuccessVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.misatix.gushici.qgs.vm.BindSuccessVM")
    public abstract ViewModel binds(BindSuccessVM vm);
  }
}
