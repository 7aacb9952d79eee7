/*
 * Turns ApplicationsViewModel_HiltModules.KeyModule.provide into a Factory of Boolean. create
 * hands back one shared instance, and get forwards to the static provide.
 */
package com.zalrolix.akazi.ui.screens;

import dagger.internal.Factory;

public final class ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplicationsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder idiom builds this instance only once, on the first create call.
     */
    private static final ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicationsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
