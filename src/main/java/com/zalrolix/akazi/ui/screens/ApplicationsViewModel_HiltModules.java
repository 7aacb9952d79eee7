/*
 * Registers ApplicationsViewModel in Hilt's ViewModel maps, keyed by its class. BindsModule
 * supplies the instance as a ViewModel. KeyModule places the class in the key set with a marker
 * value.
 */
package com.zalrolix.akazi.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApplicationsViewModel_HiltModules {
  private ApplicationsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract Binds method makes the injected ApplicationsViewModel the map value unchanged.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ApplicationsViewModel.class)
    public abstract ViewModel binds(ApplicationsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ApplicationsViewModel.class)
    public static boolean provide() {
      // Always true; only the presence of the key is used.
      return true;
    }
  }
}
