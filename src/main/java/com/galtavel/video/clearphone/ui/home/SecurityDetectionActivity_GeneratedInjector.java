package com.galtavel.video.clearphone.ui.home;

/**
 * Members injection entry point through which the component fills the SecurityDetectionActivity's injected fields.
 */
public interface SecurityDetectionActivity_GeneratedInjector {
  /**
   * The component calls this with the activity whose injected fields it fills; each activity type
   * has its own method.
   */
  void injectSecurityDetectionActivity(SecurityDetectionActivity securityDetectionActivity);
}
