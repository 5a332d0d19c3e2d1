package com.galtavel.video.clearphone.ui.file;

/**
 * Members injection entry point through which the component fills the ResolverFileActivity's injected fields.
 */
public interface ResolverFileActivity_GeneratedInjector {
  /**
   * The component calls this with the activity whose injected fields it fills; each activity type
   * has its own method.
   */
  void injectResolverFileActivity(ResolverFileActivity resolverFileActivity);
}
