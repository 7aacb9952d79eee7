/*
 * Declares the member-injection method that the root component SingletonC implements to inject an
 * AkaziApp.
 */
package com.zalrolix.akazi;

public interface AkaziApp_GeneratedInjector {
  void injectAkaziApp(AkaziApp akaziApp);
}
