/*
 * Registers MakePurchaseViewModel with Hilt's view-model factory. BindsModule puts the injected
 * instance into the HiltViewModelMap under its class key in ViewModelComponent, and KeyModule adds
 * that key to the key set in ActivityRetainedComponent.
 */
package com.evtavio.profile.vip.packages;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MakePurchaseViewModel.class
)
public final class MakePurchaseViewModel_HiltModules {
  private MakePurchaseViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MakePurchaseViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MakePurchaseViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MakePurchaseViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the boolean adds nothing.
      return true;
    }
  }
}
