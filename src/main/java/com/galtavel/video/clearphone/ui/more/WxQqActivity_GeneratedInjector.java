package com.galtavel.video.clearphone.ui.more;

/**
 * Members injection entry point through which the component fills the WxQqActivity's injected fields.
 */
public interface WxQqActivity_GeneratedInjector {
  /**
   * The component calls this with the activity whose injected fields it fills; each activity type
   * has its own method.
   */
  void injectWxQqActivity(WxQqActivity wxQqActivity);
}
