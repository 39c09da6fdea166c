/*
 * Hands out SoundMyVM objects that need no injected fields. create() always returns one shared
 * factory held by InstanceHolder, while get() builds a new SoundMyVM on every call.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;

public final class SoundMyVM_Factory implements Factory<SoundMyVM> {
  @Override
  public SoundMyVM get() {
    return newInstance();
  }

  public static SoundMyVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoundMyVM newInstance() {
    return new SoundMyVM();
  }

  /**
   * The nested holder class means INSTANCE is created only when create() first touches it, and
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final SoundMyVM_Factory INSTANCE = new SoundMyVM_Factory();
  }
}
