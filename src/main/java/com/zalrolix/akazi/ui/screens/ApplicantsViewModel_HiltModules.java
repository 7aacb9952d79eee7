/*
 * Adds ApplicantsViewModel to Hilt's ViewModel registry under its class key. It is added once to
 * the instance map via BindsModule and once to the key set via KeyModule, so both entries must use
 * the same key.
 */
package com.zalrolix.akazi.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ApplicantsViewModel_HiltModules {
  private ApplicantsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the key to the injected instance, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ApplicantsViewModel.class)
    public abstract ViewModel binds(ApplicantsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ApplicantsViewModel.class)
    public static boolean provide() {
      // This is a fixed marker value; the entry's key is what registers the class.
      return true;
    }
  }
}
