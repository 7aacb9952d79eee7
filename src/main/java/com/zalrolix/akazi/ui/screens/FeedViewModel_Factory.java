/*
 * Builds FeedViewModel instances. get() resolves a repository and a prefs object from the two
 * stored providers and hands both to newInstance. newInstance calls the constructor, so each call
 * yields a new view model.
 */
package com.zalrolix.akazi.ui.screens;

import com.zalrolix.akazi.data.prefs.AppPrefs;
import com.zalrolix.akazi.data.repo.AkaziRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewModel_Factory implements Factory<FeedViewModel> {
  private final Provider<AkaziRepository> repoProvider;

  /**
   * Prefs are resolved on each call, like the repository, not captured when the factory is built.
   */
  private final Provider<AppPrefs> prefsProvider;

  public FeedViewModel_Factory(Provider<AkaziRepository> repoProvider,
      Provider<AppPrefs> prefsProvider) {
    this.repoProvider = repoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public FeedViewModel get() {
    // Providers are read in constructor argument order, repository first.
    return newInstance(repoProvider.get(), prefsProvider.get());
  }

  public static FeedViewModel_Factory create(Provider<AkaziRepository> repoProvider,
      Provider<AppPrefs> prefsProvider) {
    return new FeedViewModel_Factory(repoProvider, prefsProvider);
  }

  public static FeedViewModel newInstance(AkaziRepository repo, AppPrefs prefs) {
    return new FeedViewModel(repo, prefs);
  }
}
