/*
 * Wraps ApplicantsViewModel_HiltModules.KeyModule.provide as a stateless Factory. create always
 * returns the same holder-initialised instance, and get boxes the boolean that provide returns.
 */
package com.zalrolix.akazi.ui.screens;

import dagger.internal.Factory;

public final class ApplicantsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ApplicantsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ApplicantsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on first access to the holder class, once per class loader.
     */
    private static final ApplicantsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApplicantsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
