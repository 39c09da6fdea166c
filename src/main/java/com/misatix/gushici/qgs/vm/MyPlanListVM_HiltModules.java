/*
 * Binds MyPlanListVM into Dagger's ViewModel map under its class-name string, and adds that string
 * to a set through KeyModule.
 */
package com.misatix.gushici.qgs.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyPlanListVM_HiltModules {
  private MyPlanListVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.misatix.gushici.qgs.vm.MyPlanListVM")
    public abstract ViewModel binds(MyPlanListVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.misatix.gushici.qgs.vm.MyPlanListVM";
    }
  }
}
