package com.evtavio.di.coroutines;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutinesScopesModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideApplicationScope();
  }

  public static CoroutinesScopesModule_ProvideApplicationScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideApplicationScope() {
    return Preconditions.checkNotNullFromProvides(CoroutinesScopesModule.INSTANCE.provideApplicationScope());
  }

  private static final class InstanceHolder {
    private static final CoroutinesScopesModule_ProvideApplicationScopeFactory INSTANCE = new CoroutinesScopesModule_ProvideApplicationScopeFactory();
  }
}
