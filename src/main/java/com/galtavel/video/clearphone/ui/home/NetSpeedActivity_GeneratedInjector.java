package com.galtavel.video.clearphone.ui.home;

/**
 * Members injection entry point through which the component fills the NetSpeedActivity's injected fields.
 */
public interface NetSpeedActivity_GeneratedInjector {
  /**
   * The component calls this with the activity whose injected fields it fills; each activity type
   * has its own method.
   */
  void injectNetSpeedActivity(NetSpeedActivity netSpeedActivity);
}
