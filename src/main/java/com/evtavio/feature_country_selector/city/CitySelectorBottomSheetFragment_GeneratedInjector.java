/*
 * A Hilt entry point in the fragment component whose one method injects a
 * CitySelectorBottomSheetFragment, the fragment marked @AndroidEntryPoint.
 */
package com.evtavio.feature_country_selector.city;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CitySelectorBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CitySelectorBottomSheetFragment_GeneratedInjector {
  void injectCitySelectorBottomSheetFragment(CitySelectorBottomSheetFragment citySelectorBottomSheetFragment);
}
