/*
 * Produces ApplicationsViewModel instances: each get() asks the stored provider for the repository
 * and builds a new view model via newInstance. create and the constructor only store the provider.
 */
package com.zalrolix.akazi.ui.screens;

import com.zalrolix.akazi.data.repo.AkaziRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationsViewModel_Factory implements Factory<ApplicationsViewModel> {
  private final Provider<AkaziRepository> repoProvider;

  public ApplicationsViewModel_Factory(Provider<AkaziRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ApplicationsViewModel get() {
    // The repository is resolved here, not when the factory is built, so any exception from the
    // provider is thrown from this call.
    return newInstance(repoProvider.get());
  }

  public static ApplicationsViewModel_Factory create(Provider<AkaziRepository> repoProvider) {
    return new ApplicationsViewModel_Factory(repoProvider);
  }

  public static ApplicationsViewModel newInstance(AkaziRepository repo) {
    return new ApplicationsViewModel(repo);
  }
}
