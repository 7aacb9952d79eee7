/*
 * Adds JobDetailViewModel to Hilt's ViewModel registry. BindsModule maps its class key to the
 * injected instance as a ViewModel. KeyModule records the same key in the key set with a marker
 * value.
 */
package com.zalrolix.akazi.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class JobDetailViewModel_HiltModules {
  private JobDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds uses the injected instance unchanged as the map value.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(JobDetailViewModel.class)
    public abstract ViewModel binds(JobDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(JobDetailViewModel.class)
    public static boolean provide() {
      // The value is constant, and only the key matters.
      return true;
    }
  }
}
