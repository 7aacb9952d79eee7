/*
 * Registers CvViewModel with Hilt's ViewModel lookup. BindsModule puts the instance into the
 * ViewModel map under its class key, and KeyModule puts the same key into the key set.
 */
package com.zalrolix.akazi.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CvViewModel_HiltModules {
  private CvViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the key straight to the injected CvViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CvViewModel.class)
    public abstract ViewModel binds(CvViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CvViewModel.class)
    public static boolean provide() {
      // This is a marker value, and only the key is meaningful.
      return true;
    }
  }
}
