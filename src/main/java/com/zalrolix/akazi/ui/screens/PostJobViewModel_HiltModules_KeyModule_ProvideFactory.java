/*
 * Exposes PostJobViewModel_HiltModules.KeyModule.provide as a Factory of Boolean. create hands out
 * one shared instance, and get returns the boxed result of the static provide.
 */
package com.zalrolix.akazi.ui.screens;

import dagger.internal.Factory;

public final class PostJobViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostJobViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostJobViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily and only once, when the holder class loads.
     */
    private static final PostJobViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostJobViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
