/*
 * Registers AboutVM for Hilt's ViewModel lookup. BindsModule binds AboutVM into a map of ViewModel
 * under its fully qualified class name, and KeyModule adds the same name to a set of strings. The
 * two literals are equal; if one changed without the other, the entry in the set would no longer
 * name the map entry.
 */
package com.misatix.gushici.qgs.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutVM_HiltModules {
  private AboutVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.misatix.gushici.qgs.vm.AboutVM")
    public abstract ViewModel binds(AboutVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.misatix.gushici.qgs.vm.AboutVM";
    }
  }
}
