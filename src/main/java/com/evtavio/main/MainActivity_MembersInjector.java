/*
 * Fills MainActivity's two injected fields from providers. create or the constructor stores the
 * providers, and injectMembers asks each one for an instance and writes it into the activity
 * through the static inject methods. The fields are assigned directly, so they must be
 * non-private, visible from this package, and non-final.
 */
package com.evtavio.main;

import com.evtavio.community.getStreamManager.GetStreamManager;
import com.evtavio.livesnackbar.LiveSnackbarHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<GetStreamManager> getStreamManagerProvider;

  private final Provider<LiveSnackbarHelper> liveSnackbarHelperProvider;

  public MainActivity_MembersInjector(Provider<GetStreamManager> getStreamManagerProvider,
      Provider<LiveSnackbarHelper> liveSnackbarHelperProvider) {
    this.getStreamManagerProvider = getStreamManagerProvider;
    this.liveSnackbarHelperProvider = liveSnackbarHelperProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<GetStreamManager> getStreamManagerProvider,
      Provider<LiveSnackbarHelper> liveSnackbarHelperProvider) {
    return new MainActivity_MembersInjector(getStreamManagerProvider, liveSnackbarHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get is called on each provider every time an activity is injected, so whether instances are
    // shared depends on each provider. The stream manager is set before the snackbar helper.
    injectGetStreamManager(instance, getStreamManagerProvider.get());
    injectLiveSnackbarHelper(instance, liveSnackbarHelperProvider.get());
  }

  /**
   * Public and static, so a single field can be set without building an injector.
   */
  @InjectedFieldSignature("com.evtavio.main.MainActivity.getStreamManager")
  public static void injectGetStreamManager(MainActivity instance,
      GetStreamManager getStreamManager) {
    instance.getStreamManager = getStreamManager;
  }

  @InjectedFieldSignature("com.evtavio.main.MainActivity.liveSnackbarHelper")
  public static void injectLiveSnackbarHelper(MainActivity instance,
      LiveSnackbarHelper liveSnackbarHelper) {
    instance.liveSnackbarHelper = liveSnackbarHelper;
  }
}
