package com.galtavel.video.clearphone.ui.home;

/**
 * Members injection entry point through which the component fills the HomeFragment's injected fields.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * The component calls this with the fragment whose injected fields it fills; each fragment type
   * has its own method.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
