/*
 * Creates PhotoPreviewVM objects that need no injected fields; create returns one shared,
 * stateless factory from a holder class, while each get call still builds a new view model.
 */
package com.misatix.gushici.qgs.vm;

import dagger.internal.Factory;

public final class PhotoPreviewVM_Factory implements Factory<PhotoPreviewVM> {
  @Override
  public PhotoPreviewVM get() {
    return newInstance();
  }

  public static PhotoPreviewVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoPreviewVM newInstance() {
    return new PhotoPreviewVM();
  }

  private static final class InstanceHolder {
    private static final PhotoPreviewVM_Factory INSTANCE = new PhotoPreviewVM_Factory();
  }
}
