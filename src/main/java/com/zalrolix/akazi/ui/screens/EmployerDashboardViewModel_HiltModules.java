/*
 * Lists EmployerDashboardViewModel in Hilt's two ViewModel maps under its class key. BindsModule
 * contributes the instance typed as ViewModel. KeyModule contributes a true marker to the key set
 * under the same key.
 */
package com.zalrolix.akazi.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmployerDashboardViewModel_HiltModules {
  private EmployerDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No body is needed, because Binds uses the injected instance as the map value.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EmployerDashboardViewModel.class)
    public abstract ViewModel binds(EmployerDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EmployerDashboardViewModel.class)
    public static boolean provide() {
      // The value is fixed, and the key alone registers the class.
      return true;
    }
  }
}
