/*
 * Hilt entry point that the fragment component implements to inject DepositPaymentFragment's
 * fields.
 */
package com.evtavio.messages.deposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositPaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DepositPaymentFragment_GeneratedInjector {
  /**
   * Called with the fragment instance to fill its injected members.
   */
  void injectDepositPaymentFragment(DepositPaymentFragment depositPaymentFragment);
}
