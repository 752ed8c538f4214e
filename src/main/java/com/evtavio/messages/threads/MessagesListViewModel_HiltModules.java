/*
 * Registers MessagesListViewModel with Hilt's view model factory in two halves. BindsModule, in
 * the ViewModelComponent, puts the injected instance into a map keyed by the class. KeyModule, in
 * the ActivityRetainedComponent, adds that class key to the key set that marks it as a Hilt view
 * model; only the key matters there, not the true it returns. The private constructors keep both
 * holders from being instantiated.
 */
package com.evtavio.messages.threads;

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
    topLevelClass = MessagesListViewModel.class
)
public final class MessagesListViewModel_HiltModules {
  private MessagesListViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MessagesListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessagesListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessagesListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
