/*
 * Serves KeyModule's constant true as a Factory of Boolean. create returns one shared instance,
 * and get forwards to the static provide.
 */
package com.zalrolix.akazi.ui.screens;

import dagger.internal.Factory;

public final class CvViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CvViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CvViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create first loads the holder class.
     */
    private static final CvViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CvViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
