/*
 * Adapts EmployerDashboardViewModel_HiltModules.KeyModule.provide to the Factory interface. create
 * returns one shared instance, and get boxes the boolean from the static provide.
 */
package com.zalrolix.akazi.ui.screens;

import dagger.internal.Factory;

public final class EmployerDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EmployerDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EmployerDashboardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class keeps this instance unbuilt until create is first called, and class
     * initialisation ensures there is only one.
     */
    private static final EmployerDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmployerDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
