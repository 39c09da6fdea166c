/*
 * A Hilt entry point installed in the fragment component; its one method is how that component
 * injects the dependencies of a LibraryAuthorFragment instance.
 */
package com.misatix.gushici.qgs.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LibraryAuthorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LibraryAuthorFragment_GeneratedInjector {
  void injectLibraryAuthorFragment(LibraryAuthorFragment libraryAuthorFragment);
}
