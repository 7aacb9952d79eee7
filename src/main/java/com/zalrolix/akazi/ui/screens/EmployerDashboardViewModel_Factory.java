/*
 * Constructs EmployerDashboardViewModel on request. get() resolves the repository from the stored
 * provider and passes it to newInstance, which calls the constructor, so each call returns a new
 * view model.
 */
package com.zalrolix.akazi.ui.screens;

import com.zalrolix.akazi.data.repo.AkaziRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmployerDashboardViewModel_Factory implements Factory<EmployerDashboardViewModel> {
  private final Provider<AkaziRepository> repoProvider;

  public EmployerDashboardViewModel_Factory(Provider<AkaziRepository> repoProvider) {
    // Only the provider is kept, and resolution waits until get.
    this.repoProvider = repoProvider;
  }

  @Override
  public EmployerDashboardViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static EmployerDashboardViewModel_Factory create(Provider<AkaziRepository> repoProvider) {
    // Static entry point that does the same as the constructor.
    return new EmployerDashboardViewModel_Factory(repoProvider);
  }

  public static EmployerDashboardViewModel newInstance(AkaziRepository repo) {
    return new EmployerDashboardViewModel(repo);
  }
}
