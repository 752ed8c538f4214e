/*
 * Registers CommunityTimeLineViewModel with Hilt's view-model factory. BindsModule puts the
 * instance into a map keyed lazily by its class in ViewModelComponent. KeyModule adds the same
 * class key to the key set in ActivityRetainedComponent that marks which view models Hilt may
 * create. The private constructors keep both holders from being instantiated.
 */
package com.evtavio.community.timeline;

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
    topLevelClass = CommunityTimeLineViewModel.class
)
public final class CommunityTimeLineViewModel_HiltModules {
  private CommunityTimeLineViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CommunityTimeLineViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommunityTimeLineViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CommunityTimeLineViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
