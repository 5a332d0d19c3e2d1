package com.galtavel.video.clearphone.ui.common;

/**
 * Members injection entry point through which the component fills the PrivacyPolicyActivity's injected fields.
 */
public interface PrivacyPolicyActivity_GeneratedInjector {
  /**
   * The component calls this with the activity whose injected fields it fills; each activity type
   * has its own method.
   */
  void injectPrivacyPolicyActivity(PrivacyPolicyActivity privacyPolicyActivity);
}
