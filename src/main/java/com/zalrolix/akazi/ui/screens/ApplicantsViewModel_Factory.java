/*
 * Creates ApplicantsViewModel objects on demand. get() takes the repository from the stored
 * provider and passes it through newInstance to the constructor, so every call yields a new view
 * model.
 */
package com.zalrolix.akazi.ui.screens;

import com.zalrolix.akazi.data.repo.AkaziRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicantsViewModel_Factory implements Factory<ApplicantsViewModel> {
  private final Provider<AkaziRepository> repoProvider;

  public ApplicantsViewModel_Factory(Provider<AkaziRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ApplicantsViewModel get() {
    return newInstance(repoProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so building the factory does not touch the
   * repository.
   */
  public static ApplicantsViewModel_Factory create(Provider<AkaziRepository> repoProvider) {
    return new ApplicantsViewModel_Factory(repoProvider);
  }

  public static ApplicantsViewModel newInstance(AkaziRepository repo) {
    // Callers that already hold a repository can construct the view model directly here.
    return new ApplicantsViewModel(repo);
  }
}
