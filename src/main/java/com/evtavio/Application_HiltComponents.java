/*
 * Declares the Dagger component tree that Hilt uses to inject this app's application, activities,
 * fragments, views, services and ViewModels. SingletonC is the root, with ActivityRetainedC and
 * ServiceC as children; ActivityC and ViewModelC hang off ActivityRetainedC, FragmentC and ViewC
 * off ActivityC, and ViewWithFragmentC off FragmentC. Each link comes from a nested builder
 * module: the parent installs a module whose subcomponents attribute names the child, and its
 * @Binds exposes the child's Builder under Hilt's generic builder type. Hilt's component managers
 * reach those builders through the builder entry point interfaces each parent implements. Each
 * _GeneratedInjector interface adds inject methods for one Android class to the component of
 * matching lifetime.
 */
package com.evtavio;

import com.evtavio.authentication.VerificationFragment_GeneratedInjector;
import com.evtavio.authentication.blockScreen.BlockUserFragment_GeneratedInjector;
import com.evtavio.authentication.blockScreen.BlockUserViewModel_HiltModules;
import com.evtavio.community.CommunityPostDetailsActivity_GeneratedInjector;
import com.evtavio.community.CommunityTimeLineActivity_GeneratedInjector;
import com.evtavio.community.CreateCommunityPostActivity_GeneratedInjector;
import com.evtavio.community.createPost.CreateCommunityPostFragment_GeneratedInjector;
import com.evtavio.community.createPost.CreateCommunityPostViewModel_HiltModules;
import com.evtavio.community.details.CommunityPostDetailsFragment_GeneratedInjector;
import com.evtavio.community.details.CommunityPostDetailsViewModel_HiltModules;
import com.evtavio.community.di.CommunityModule;
import com.evtavio.community.getStreamManager.GetStreamManagerImpl;
import com.evtavio.community.timeline.CommunityTimeLineFragment_GeneratedInjector;
import com.evtavio.community.timeline.CommunityTimeLineViewModel_HiltModules;
import com.evtavio.di.AppModule;
import com.evtavio.di.BillingModule;
import com.evtavio.di.SchedulersModule;
import com.evtavio.di.coroutines.CoroutinesDispatchersModule;
import com.evtavio.di.coroutines.CoroutinesScopesModule;
import com.evtavio.feature_country_selector.city.CitiesViewModel_HiltModules;
import com.evtavio.feature_country_selector.city.CitySelectorBottomSheetFragment_GeneratedInjector;
import com.evtavio.feature_country_selector.country.CountrySelectorBottomSheetFragment_GeneratedInjector;
import com.evtavio.livesnackbar.LiveSnackbarHelper;
import com.evtavio.main.MainActivity_GeneratedInjector;
import com.evtavio.main.MainFragment_GeneratedInjector;
import com.evtavio.main.petFinder.PetFinderCopilotPetInfoFragment_GeneratedInjector;
import com.evtavio.main.petFinder.PetFinderViewModel_HiltModules;
import com.evtavio.messages.chatting.ChattingFragment_GeneratedInjector;
import com.evtavio.messages.deposit.DepositPaymentFragment_GeneratedInjector;
import com.evtavio.messages.notifications.NotificationCenterFragment_GeneratedInjector;
import com.evtavio.messages.notifications.NotificationSharedViewModel_HiltModules;
import com.evtavio.messages.offer.OfferTypeBottomSheetFragment_GeneratedInjector;
import com.evtavio.messages.offer.OfferTypeBottomSheetViewModel_HiltModules;
import com.evtavio.messages.threads.MessagesFragment_GeneratedInjector;
import com.evtavio.messages.threads.MessagesListFragment_GeneratedInjector;
import com.evtavio.messages.threads.MessagesListViewModel_HiltModules;
import com.evtavio.messages.threads.archive.ArchiveListingActivity_GeneratedInjector;
import com.evtavio.notifications.NotificationsService_GeneratedInjector;
import com.evtavio.presentation.paywall.PaywallActivity_GeneratedInjector;
import com.evtavio.profile.ShareProfileFragment_GeneratedInjector;
import com.evtavio.profile.ShareProfileViewModel_HiltModules;
import com.evtavio.profile.editprofile.EditProfileFragment_GeneratedInjector;
import com.evtavio.profile.follower.FollowerFragment_GeneratedInjector;
import com.evtavio.profile.follower.FollowerViewModel_HiltModules;
import com.evtavio.profile.petProfile.PetProfileFragment_GeneratedInjector;
import com.evtavio.profile.petProfile.PetProfileViewModel_HiltModules;
import com.evtavio.profile.viewprofile.ProfileFragment_GeneratedInjector;
import com.evtavio.profile.viewprofile.ProfileTimelineFragment_GeneratedInjector;
import com.evtavio.profile.viewprofile.ProfileViewModel_HiltModules;
import com.evtavio.profile.vip.ManageSubscriptionFragment_GeneratedInjector;
import com.evtavio.profile.vip.VipFragment_GeneratedInjector;
import com.evtavio.profile.vip.VipViewModel_HiltModules;
import com.evtavio.profile.vip.cancel.CancelSubscriptionFragment_GeneratedInjector;
import com.evtavio.profile.vip.cancel.CancelSubscriptionViewModel_HiltModules;
import com.evtavio.profile.vip.details.VipPlanDetailsFragment_GeneratedInjector;
import com.evtavio.profile.vip.packages.MakePurchaseViewModel_HiltModules;
import com.evtavio.profile.vip.packages.SubsPackagesFragment_GeneratedInjector;
import com.evtavio.profile.vip.packages.SubsPackagesListFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of the @InstallIn(Component) components in this project.
 *
 * <p>This class serves a few purposes:
 *
 * <ul>
 *   <li>As a visual index of components in this project.
 *   <li>As an anchor for component documentation.
 *   <li>As a way to avoid having javadoc for components show up in the root package javadocs.
 * </ul>
 */
public final class Application_HiltComponents {
  /**
   * Private so the class only groups the nested components and modules and cannot be instantiated.
   */
  private Application_HiltComponents() {}

  /**
   * Innermost component, a child of FragmentC through ViewWithFragmentCBuilderModule. It installs
   * no modules and lists no injectors, so everything it provides comes from its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound as ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule. A view hosted
     * in a fragment reaches it through FragmentC's
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the Fragment.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements VerificationFragment_GeneratedInjector,
      BlockUserFragment_GeneratedInjector,
      CreateCommunityPostFragment_GeneratedInjector,
      CommunityPostDetailsFragment_GeneratedInjector,
      CommunityTimeLineFragment_GeneratedInjector,
      CitySelectorBottomSheetFragment_GeneratedInjector,
      CountrySelectorBottomSheetFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      PetFinderCopilotPetInfoFragment_GeneratedInjector,
      ChattingFragment_GeneratedInjector,
      DepositPaymentFragment_GeneratedInjector,
      NotificationCenterFragment_GeneratedInjector,
      OfferTypeBottomSheetFragment_GeneratedInjector,
      MessagesFragment_GeneratedInjector,
      MessagesListFragment_GeneratedInjector,
      ShareProfileFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      FollowerFragment_GeneratedInjector,
      PetProfileFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ProfileTimelineFragment_GeneratedInjector,
      ManageSubscriptionFragment_GeneratedInjector,
      VipFragment_GeneratedInjector,
      CancelSubscriptionFragment_GeneratedInjector,
      VipPlanDetailsFragment_GeneratedInjector,
      SubsPackagesFragment_GeneratedInjector,
      SubsPackagesListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Bound as FragmentComponentBuilder in FragmentCBuilderModule, which ActivityC installs.
     * FragmentComponentManager gets it through ActivityC's FragmentComponentBuilderEntryPoint, so
     * each fragment component is built as a child of its host activity's component and sees that
     * activity's bindings. A fragment can be injected here only if its _GeneratedInjector
     * interface is listed above.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, for views not tied to a fragment. It has no
   * modules or injectors of its own, so it sees only ActivityC's bindings and those above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Bound as ViewComponentBuilder in ViewCBuilderModule and reached through ActivityC's
     * ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the ViewModel.
   */
  @Subcomponent(
      modules = {
          BlockUserViewModel_HiltModules.BindsModule.class,
          CancelSubscriptionViewModel_HiltModules.BindsModule.class,
          CitiesViewModel_HiltModules.BindsModule.class,
          CommunityPostDetailsViewModel_HiltModules.BindsModule.class,
          CommunityTimeLineViewModel_HiltModules.BindsModule.class,
          CreateCommunityPostViewModel_HiltModules.BindsModule.class,
          FollowerViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MakePurchaseViewModel_HiltModules.BindsModule.class,
          MessagesListViewModel_HiltModules.BindsModule.class,
          NotificationSharedViewModel_HiltModules.BindsModule.class,
          OfferTypeBottomSheetViewModel_HiltModules.BindsModule.class,
          PetFinderViewModel_HiltModules.BindsModule.class,
          PetProfileViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          ShareProfileViewModel_HiltModules.BindsModule.class,
          VipViewModel_HiltModules.BindsModule.class,
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Bound as ViewModelComponentBuilder in ViewModelCBuilderModule, which ActivityRetainedC
    // installs, so ViewModel components are children of the retained component and not of any
    // ActivityC. The BindsModule list above and the KeyModule list on ActivityRetainedC name the
    // same sixteen view models; the BindsModule half is installed here and the KeyModule half in
    // ActivityRetainedC. HiltViewModelFactory uses ViewModelFactoriesEntryPoint to read from this
    // component.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the Activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      }
  )
  public abstract static class ActivityC implements AdDetailsActivity_GeneratedInjector,
      AddProfileInfoActivity_GeneratedInjector,
      AuthenticationActivity_GeneratedInjector,
      BlockUserActivity_GeneratedInjector,
      ChattingActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      FollowersActivity_GeneratedInjector,
      LiveActivity_GeneratedInjector,
      NotificationPermissionActivity_GeneratedInjector,
      PetFinderActivity_GeneratedInjector,
      PetProfileActivity_GeneratedInjector,
      PostAdActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      ProfileSettingsActivity_GeneratedInjector,
      ShareProfileActivity_GeneratedInjector,
      VipActivity_GeneratedInjector,
      CommunityPostDetailsActivity_GeneratedInjector,
      CommunityTimeLineActivity_GeneratedInjector,
      CreateCommunityPostActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ArchiveListingActivity_GeneratedInjector,
      PaywallActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound as ActivityComponentBuilder in ActivityCBuilderModule, which ActivityRetainedC
    // installs. ActivityComponentManager gets it through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint, so each activity component is a child of its retained
    // component. ActivityC in turn installs the builder modules for FragmentC and ViewC, and its
    // DefaultViewModelFactories.ActivityEntryPoint lets an activity fetch its ViewModel factory.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          BillingModule.class,
          CommunityModule.class,
          CoroutinesDispatchersModule.class,
          CoroutinesScopesModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          SchedulersModule.class,
      }
  )
  public abstract static class SingletonC implements Application_GeneratedInjector,
      GetStreamManagerImpl.LiveNotificationHelperEntryPoint,
      LiveSnackbarHelper.LiveNotificationHelperEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }

  /**
   * Installed in FragmentC, so its subcomponents attribute makes ViewWithFragmentC a child of
   * FragmentC.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so FragmentC becomes a child of ActivityC.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Serves Hilt's FragmentComponentBuilder type with FragmentC.Builder; this is what ActivityC's
     * FragmentComponentBuilderEntryPoint hands out.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, making ViewC a sibling of FragmentC under the activity component.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Serves ViewComponentBuilder with ViewC.Builder for ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ViewModelC is a child of the retained component, alongside
   * ActivityC.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Serves ViewModelComponentBuilder with ViewModelC.Builder, which is how ViewModel components
     * are created from the retained component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every ActivityC is created under an ActivityRetainedC.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Serves ActivityComponentBuilder with ActivityC.Builder for ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC hangs directly off the application component.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Serves ActivityRetainedComponentBuilder with ActivityRetainedC.Builder, reached through
     * SingletonC's ActivityRetainedComponentBuilderEntryPoint wrapper.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so service components are children of the application component,
   * alongside ActivityRetainedC.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Serves ServiceComponentBuilder with ServiceC.Builder for SingletonC's
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A component whose lifetime is the life of the service.
   */
  @Subcomponent
  public abstract static class ServiceC implements NotificationsService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * Bound as ServiceComponentBuilder in ServiceCBuilderModule. NotificationsService is the only
     * service listed with an injector, so it is the only service this component injects.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the activity retained object.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BlockUserViewModel_HiltModules.KeyModule.class,
          CancelSubscriptionViewModel_HiltModules.KeyModule.class,
          CitiesViewModel_HiltModules.KeyModule.class,
          CommunityPostDetailsViewModel_HiltModules.KeyModule.class,
          CommunityTimeLineViewModel_HiltModules.KeyModule.class,
          CreateCommunityPostViewModel_HiltModules.KeyModule.class,
          FollowerViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          MakePurchaseViewModel_HiltModules.KeyModule.class,
          MessagesListViewModel_HiltModules.KeyModule.class,
          NotificationSharedViewModel_HiltModules.KeyModule.class,
          OfferTypeBottomSheetViewModel_HiltModules.KeyModule.class,
          PetFinderViewModel_HiltModules.KeyModule.class,
          PetProfileViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          ShareProfileViewModel_HiltModules.KeyModule.class,
          VipViewModel_HiltModules.KeyModule.class,
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound as ActivityRetainedComponentBuilder in ActivityRetainedCBuilderModule. Because the
    // component is @ActivityRetainedScoped, bindings with that scope get one instance per retained
    // component, and its child ActivityC and ViewModelC components share that instance. It also
    // installs the KeyModule half of each view model pair, plus the lifecycle and SavedStateHandle
    // wrapper modules.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
