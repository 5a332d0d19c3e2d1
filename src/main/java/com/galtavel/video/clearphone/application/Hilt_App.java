package com.galtavel.video.clearphone.application;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of App in place of the one Hilt's Gradle plugin would generate: it holds the singleton
 * component that Dagger builds from App_HiltComponents, which activities and fragments reach
 * through Hilt's component managers, and injects App before its onCreate runs.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManager<Object> {
  /**
   * Built lazily on the first generatedComponent call and kept for the life of the process; it
   * gets this Application as its context.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
      () -> DaggerApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
          .build());

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  /**
   * Injects before super.onCreate, so App's fields are set once its own super call returns; only
   * App may extend this class, or the cast fails.
   */
  @Override
  public void onCreate() {
    ((App_GeneratedInjector) generatedComponent()).injectApp((App) this);
    super.onCreate();
  }
}
