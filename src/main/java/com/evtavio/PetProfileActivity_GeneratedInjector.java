/*
 * Activity-component entry point through which the Hilt component injects PetProfileActivity's
 * @Inject members.
 */
package com.evtavio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PetProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PetProfileActivity_GeneratedInjector {
  void injectPetProfileActivity(PetProfileActivity petProfileActivity);
}
