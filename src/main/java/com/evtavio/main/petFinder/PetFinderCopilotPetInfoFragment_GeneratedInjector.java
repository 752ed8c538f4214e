/*
 * Hilt entry point in the fragment component; its one method injects a
 * PetFinderCopilotPetInfoFragment, which declares no @Inject fields of its own.
 */
package com.evtavio.main.petFinder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PetFinderCopilotPetInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PetFinderCopilotPetInfoFragment_GeneratedInjector {
  void injectPetFinderCopilotPetInfoFragment(PetFinderCopilotPetInfoFragment petFinderCopilotPetInfoFragment);
}
