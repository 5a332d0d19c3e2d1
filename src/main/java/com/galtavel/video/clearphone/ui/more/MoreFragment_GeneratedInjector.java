package com.galtavel.video.clearphone.ui.more;

/**
 * Members injection entry point through which the component fills the MoreFragment's injected fields.
 */
public interface MoreFragment_GeneratedInjector {
  /**
   * The component calls this with the fragment whose injected fields it fills; each fragment type
   * has its own method.
   */
  void injectMoreFragment(MoreFragment moreFragment);
}
