/*
 * Registers BindGuideVM with Hilt's ViewModel lookup through two Dagger modules: KeyModule adds
 * the class name to a set of strings, and BindsModule puts the view model into a map under that
 * same string key.
 */
package com.misatix.gushici.qgs.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Binding modules for the {@link BindGuideVM} class.
 */
public final class BindGuideVM_HiltModules {
  private BindGuideVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey below character for character, since the set entry and the map
      // key name the same view model.
      return "com.misatix.gushici.qgs.vm.BindGuideVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.misatix.gushici.qgs.vm.BindGuideVM")
    public abstract ViewModel binds(BindGuideVM vm);
  }
}
