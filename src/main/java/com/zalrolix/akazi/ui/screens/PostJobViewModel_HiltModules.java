/*
 * Registers PostJobViewModel in Hilt's ViewModel maps under its class key. BindsModule maps the
 * key to the injected instance as a ViewModel, and KeyModule adds a true marker for the same key.
 */
package com.zalrolix.akazi.ui.screens;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PostJobViewModel_HiltModules {
  private PostJobViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * There is no body, because Binds uses the injected instance as the map value.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PostJobViewModel.class)
    public abstract ViewModel binds(PostJobViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PostJobViewModel.class)
    public static boolean provide() {
      // Only the key is significant here.
      return true;
    }
  }
}
