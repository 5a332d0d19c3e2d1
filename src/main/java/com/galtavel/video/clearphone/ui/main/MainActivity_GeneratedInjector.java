package com.galtavel.video.clearphone.ui.main;

/**
 * Members injection entry point through which the component fills the MainActivity's injected fields.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * The component calls this with the activity whose injected fields it fills; each activity type
   * has its own method.
   */
  void injectMainActivity(MainActivity mainActivity);
}
