/*
 * Registers QuestionVM with Dagger under one string key, both as a ViewModel map entry and as a
 * member of a string key set.
 */
package com.misatix.gushici.qgs.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QuestionVM_HiltModules {
  private QuestionVM_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.misatix.gushici.qgs.vm.QuestionVM")
    public abstract ViewModel binds(QuestionVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the map key above, so that the set entry names this binding.
      return "com.misatix.gushici.qgs.vm.QuestionVM";
    }
  }
}
