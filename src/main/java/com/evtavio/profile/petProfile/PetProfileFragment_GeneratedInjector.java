package com.evtavio.profile.petProfile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PetProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PetProfileFragment_GeneratedInjector {
  /**
   * The fragment's component implements this entry point, and Hilt calls it to fill
   * PetProfileFragment's injected members.
   */
  void injectPetProfileFragment(PetProfileFragment petProfileFragment);
}
