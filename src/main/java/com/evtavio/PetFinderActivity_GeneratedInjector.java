/*
 * Activity-component entry point whose single method lets Hilt inject PetFinderActivity's @Inject
 * members.
 */
package com.evtavio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PetFinderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PetFinderActivity_GeneratedInjector {
  void injectPetFinderActivity(PetFinderActivity petFinderActivity);
}
