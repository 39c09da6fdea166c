/*
 * A Hilt entry point installed in the fragment component; its single method lets that component
 * inject the dependencies of a LibraryWorksMingJuFragment instance.
 */
package com.misatix.gushici.qgs.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LibraryWorksMingJuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LibraryWorksMingJuFragment_GeneratedInjector {
  void injectLibraryWorksMingJuFragment(LibraryWorksMingJuFragment libraryWorksMingJuFragment);
}
