/*
 * Registers FeedViewModel with Hilt's ViewModel maps under its class key. BindsModule maps the key
 * to the instance as a ViewModel, and KeyModule adds the same key to the key set.
 */
package com.zalrolix.akazi.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FeedViewModel_HiltModules {
  private FeedViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds lets the injected FeedViewModel serve as the map value without a body.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FeedViewModel.class)
    public abstract ViewModel binds(FeedViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FeedViewModel.class)
    public static boolean provide() {
      // This is a marker only, and the key is what registers the class.
      return true;
    }
  }
}
