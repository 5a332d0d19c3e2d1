/*
 * Defines the Hilt component tree as nested Dagger components, with each child tied to its parent
 * through a builder module. SingletonC is the root, and its modules attach ActivityRetainedC and
 * ServiceC. ActivityRetainedC attaches ActivityC and ViewModelC, ActivityC attaches FragmentC and
 * ViewC, and FragmentC attaches ViewWithFragmentC. A child can only be built from a live parent,
 * so an activity's component exists only after a retained component has been created from the
 * singleton one. The injector interfaces a component implements decide which classes it can
 * inject. Its entry-point interfaces let Hilt's managers reach child builders and view-model
 * factories.
 */
package com.galtavel.video.clearphone.application;

import com.galtavel.video.clearphone.di.AcModule;
import com.galtavel.video.clearphone.di.FmModule;
import com.galtavel.video.clearphone.ui.common.PrivacyPolicyActivity_GeneratedInjector;
import com.galtavel.video.clearphone.ui.file.ResolverFileActivity_GeneratedInjector;
import com.galtavel.video.clearphone.ui.home.DiskListActivity_GeneratedInjector;
import com.galtavel.video.clearphone.ui.home.HomeFragment_GeneratedInjector;
import com.galtavel.video.clearphone.ui.home.LaJiClearActivity_GeneratedInjector;
import com.galtavel.video.clearphone.ui.home.NetSpeedActivity_GeneratedInjector;
import com.galtavel.video.clearphone.ui.home.SecurityDetectionActivity_GeneratedInjector;
import com.galtavel.video.clearphone.ui.home.SystemDetailsActivity_GeneratedInjector;
import com.galtavel.video.clearphone.ui.home.UninstallActivity_GeneratedInjector;
import com.galtavel.video.clearphone.ui.home.WifiInfoActivity_GeneratedInjector;
import com.galtavel.video.clearphone.ui.main.MainActivity_GeneratedInjector;
import com.galtavel.video.clearphone.ui.main.SplashActivity_GeneratedInjector;
import com.galtavel.video.clearphone.ui.more.MoreFragment_GeneratedInjector;
import com.galtavel.video.clearphone.ui.more.WxQqActivity_GeneratedInjector;
import com.galtavel.video.clearphone.ui.user.UserFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class App_HiltComponents {
  /**
   * The private constructor keeps this holder of nested types from being instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Declares ActivityRetainedC as a child of the component that installs this module, which is
   * SingletonC. It binds the child's Builder to Hilt's builder type, so the retained component
   * manager can ask for it without knowing the concrete class.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder activityRetainedCBuilder);
  }

  /**
   * ActivityRetainedC installs this module, which makes ActivityC its child.
   * ActivityComponentManager fetches ActivityC.Builder through this ActivityComponentBuilder
   * binding.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder activityCBuilder);
  }

  /**
   * ActivityRetainedC installs this module, so view-model components hang under the retained
   * component rather than under ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder viewModelCBuilder);
  }

  /**
   * ActivityC installs this module, so ViewC sees activity-level bindings but none from FmModule.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder viewCBuilder);
  }

  /**
   * ActivityC installs this module, so each FragmentC is created under an activity component and
   * can use AcModule bindings as well as those of every ancestor.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder fragmentCBuilder);
  }

  /**
   * FragmentC installs this module, which places ViewWithFragmentC one level below the fragment
   * component.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder viewWithFragmentCBuilder);
  }

  /**
   * SingletonC installs this module, so service components sit directly under the root with no
   * activity component in between.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder serviceCBuilder);
  }

  /**
   * Has no modules and implements no injector interfaces, so it adds no bindings and injects no
   * service class listed here.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Has no modules of its own; it only exposes what ActivityC and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Adds FmModule and the ViewWithFragmentC builder on top of the activity's bindings. It
   * implements the injector interfaces of three fragments: HomeFragment, MoreFragment and
   * UserFragment. Any other injected fragment needs its interface added to this list.
   * FragmentEntryPoint lets a fragment get its default view-model factory from here.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          FmModule.class
      }
  )
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      UserFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Its module supplies the view-model provider map. HiltViewModelFactory reads that map through
   * ViewModelFactoriesEntryPoint when it creates a view model.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs AcModule plus the builder modules for FragmentC and ViewC, so every fragment and view
   * component below it sees the activity's bindings. It implements twelve activity injector
   * interfaces, and an activity left off this list cannot be injected through it. The entry points
   * give Hilt the default view-model factory and the fragment and view builders.
   */
  @Subcomponent(
      modules = {
          AcModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements PrivacyPolicyActivity_GeneratedInjector,
      ResolverFileActivity_GeneratedInjector,
      DiskListActivity_GeneratedInjector,
      LaJiClearActivity_GeneratedInjector,
      NetSpeedActivity_GeneratedInjector,
      SecurityDetectionActivity_GeneratedInjector,
      SystemDetailsActivity_GeneratedInjector,
      UninstallActivity_GeneratedInjector,
      WifiInfoActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      WxQqActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Has no modules, so it only sees bindings from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
