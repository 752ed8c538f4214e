/*
 * Hilt entry point, installed in the fragment component, whose single method injects the offer
 * sheet fragment's dependencies when Hilt attaches it.
 */
package com.evtavio.messages.offer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OfferTypeBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OfferTypeBottomSheetFragment_GeneratedInjector {
  void injectOfferTypeBottomSheetFragment(OfferTypeBottomSheetFragment offerTypeBottomSheetFragment);
}
