package com.galtavel.video.clearphone.ui.user;

/**
 * Members injection entry point through which the component fills the UserFragment's injected fields.
 */
public interface UserFragment_GeneratedInjector {
  /**
   * The component calls this with the fragment whose injected fields it fills; each fragment type
   * has its own method.
   */
  void injectUserFragment(UserFragment userFragment);
}
