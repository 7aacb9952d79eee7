/*
 * Supplies AdminViewModel objects: get() resolves the repository from its provider and passes it
 * to newInstance, the one place that calls the constructor.
 */
package com.zalrolix.akazi.ui.screens;

import com.zalrolix.akazi.data.repo.AkaziRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdminViewModel_Factory implements Factory<AdminViewModel> {
  private final Provider<AkaziRepository> repoProvider;

  public AdminViewModel_Factory(Provider<AkaziRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AdminViewModel get() {
    // A new AdminViewModel is built on every call, and nothing is cached here.
    return newInstance(repoProvider.get());
  }

  public static AdminViewModel_Factory create(Provider<AkaziRepository> repoProvider) {
    // create only wraps the provider, and no repository is resolved until get() runs.
    return new AdminViewModel_Factory(repoProvider);
  }

  public static AdminViewModel newInstance(AkaziRepository repo) {
    return new AdminViewModel(repo);
  }
}
