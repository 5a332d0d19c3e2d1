/*
 * Declares the one method through which the App instance is given its dependencies.
 */
package com.galtavel.video.clearphone.application;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
