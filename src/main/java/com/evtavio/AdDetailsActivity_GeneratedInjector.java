/*
 * Hilt entry point in the activity component; the generated component implements it, and its one
 * method injects AdDetailsActivity's @Inject members.
 */
package com.evtavio;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AdDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AdDetailsActivity_GeneratedInjector {
  void injectAdDetailsActivity(AdDetailsActivity adDetailsActivity);
}
