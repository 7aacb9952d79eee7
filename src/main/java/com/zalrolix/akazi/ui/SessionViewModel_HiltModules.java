/*
 * Registers SessionViewModel with Hilt's ViewModel machinery through two map entries keyed by its
 * class. One entry binds the instance as a ViewModel, and the other puts the class into the key
 * set.
 */
package com.zalrolix.akazi.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SessionViewModel_HiltModules {
  private SessionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds puts the injected SessionViewModel into the ViewModel map under its class key, with no
     * method body.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SessionViewModel.class)
    public abstract ViewModel binds(SessionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SessionViewModel.class)
    public static boolean provide() {
      // The value is only a marker; the key's presence in the set is what registers the class.
      return true;
    }
  }
}
