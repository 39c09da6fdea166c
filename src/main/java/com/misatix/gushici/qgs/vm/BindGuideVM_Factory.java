/*
 * Dagger factory for BindGuideVM, which takes no dependencies, so get just constructs a new
 * instance on every call.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;

public final class BindGuideVM_Factory implements Factory<BindGuideVM> {
  @Override
  public BindGuideVM get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so all callers share the single instance the holder class creates
   * on first use.
   */
  public static BindGuideVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BindGuideVM newInstance() {
    return new BindGuideVM();
  }

  private static final class InstanceHolder {
    private static final BindGuideVM_Factory INSTANCE = new BindGuideVM_Factory();
  }
}
