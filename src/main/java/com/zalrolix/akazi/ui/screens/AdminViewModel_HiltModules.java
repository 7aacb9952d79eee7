/*
 * Registers AdminViewModel with Hilt's ViewModel maps, keyed by its class. BindsModule maps the
 * class to the instance as a ViewModel. KeyModule adds the class to the key set with a true
 * marker.
 */
package com.zalrolix.akazi.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AdminViewModel_HiltModules {
  private AdminViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed, because Binds makes the injected AdminViewModel itself the map value.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AdminViewModel.class)
    public abstract ViewModel binds(AdminViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AdminViewModel.class)
    public static boolean provide() {
      // Only the key matters, and the boolean never varies.
      return true;
    }
  }
}
