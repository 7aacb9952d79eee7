/*
 * Builds SessionViewModel instances for Dagger. Each get() pulls a repository and a prefs object
 * from the two stored providers. It then hands both to newInstance, which calls the constructor
 * directly.
 */
package com.zalrolix.akazi.ui;

import com.zalrolix.akazi.data.prefs.AppPrefs;
import com.zalrolix.akazi.data.repo.AkaziRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionViewModel_Factory implements Factory<SessionViewModel> {
  /**
   * A provider is kept instead of a resolved instance, so each get() resolves the repository anew;
   * any scoping is up to the provider.
   */
  private final Provider<AkaziRepository> repoProvider;

  private final Provider<AppPrefs> prefsProvider;

  public SessionViewModel_Factory(Provider<AkaziRepository> repoProvider,
      Provider<AppPrefs> prefsProvider) {
    this.repoProvider = repoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SessionViewModel get() {
    // The repository is resolved before prefs, and the argument order must match the
    // SessionViewModel constructor.
    return newInstance(repoProvider.get(), prefsProvider.get());
  }

  public static SessionViewModel_Factory create(Provider<AkaziRepository> repoProvider,
      Provider<AppPrefs> prefsProvider) {
    return new SessionViewModel_Factory(repoProvider, prefsProvider);
  }

  public static SessionViewModel newInstance(AkaziRepository repo, AppPrefs prefs) {
    return new SessionViewModel(repo, prefs);
  }
}
