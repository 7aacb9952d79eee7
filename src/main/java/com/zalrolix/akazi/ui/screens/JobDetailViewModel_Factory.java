/*
 * Supplies JobDetailViewModel objects. get() asks the stored provider for the repository and
 * passes it to newInstance, which calls the constructor, so every call returns a new view model.
 */
package com.zalrolix.akazi.ui.screens;

import com.zalrolix.akazi.data.repo.AkaziRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobDetailViewModel_Factory implements Factory<JobDetailViewModel> {
  private final Provider<AkaziRepository> repoProvider;

  public JobDetailViewModel_Factory(Provider<AkaziRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public JobDetailViewModel get() {
    // The repository is resolved here on each call.
    return newInstance(repoProvider.get());
  }

  public static JobDetailViewModel_Factory create(Provider<AkaziRepository> repoProvider) {
    // Keeps the provider unresolved.
    return new JobDetailViewModel_Factory(repoProvider);
  }

  public static JobDetailViewModel newInstance(AkaziRepository repo) {
    return new JobDetailViewModel(repo);
  }
}
