/*
 * Presents JobDetailViewModel_HiltModules.KeyModule.provide as a Factory of Boolean. create always
 * returns one shared instance, and get forwards to the static provide.
 */
package com.zalrolix.akazi.ui.screens;

import dagger.internal.Factory;

public final class JobDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JobDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return JobDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create first loads the holder class.
     */
    private static final JobDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JobDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
