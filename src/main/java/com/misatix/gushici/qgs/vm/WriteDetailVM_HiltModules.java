/*
 * Holds two Dagger modules for WriteDetailVM. KeyModule adds the class's full name to a set of
 * strings. BindsModule puts WriteDetailVM into a map of ViewModel under that same string key.
 */
package com.misatix.gushici.qgs.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WriteDetailVM_HiltModules {
  private WriteDetailVM_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.misatix.gushici.qgs.vm.WriteDetailVM";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Both modules use the same name string; changing one without the other would put them out of
     * step.
     */
    @Binds
    @IntoMap
    @StringKey("com.misatix.gushici.qgs.vm.WriteDetailVM")
    public abstract ViewModel binds(WriteDetailVM vm);
  }
}
