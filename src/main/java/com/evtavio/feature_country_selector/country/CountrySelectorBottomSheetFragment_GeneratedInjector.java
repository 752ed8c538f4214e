/*
 * A Hilt entry point in the fragment component whose one method injects a
 * CountrySelectorBottomSheetFragment, the fragment marked @AndroidEntryPoint.
 */
package com.evtavio.feature_country_selector.country;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CountrySelectorBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CountrySelectorBottomSheetFragment_GeneratedInjector {
  void injectCountrySelectorBottomSheetFragment(CountrySelectorBottomSheetFragment countrySelectorBottomSheetFragment);
}
