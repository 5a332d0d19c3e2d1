package com.galtavel.video.clearphone.ui.main;

/**
 * Members injection entry point through which the component fills the SplashActivity's injected fields.
 */
public interface SplashActivity_GeneratedInjector {
  /**
   * The component calls this with the activity whose injected fields it fills; each activity type
   * has its own method.
   */
  void injectSplashActivity(SplashActivity splashActivity);
}
