/*
 * Makes CvViewModel objects: each get() resolves the repository from the provider and constructs a
 * new view model through newInstance.
 */
package com.zalrolix.akazi.ui.screens;

import com.zalrolix.akazi.data.repo.AkaziRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CvViewModel_Factory implements Factory<CvViewModel> {
  private final Provider<AkaziRepository> repoProvider;

  public CvViewModel_Factory(Provider<AkaziRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CvViewModel get() {
    // Nothing is cached here, so two calls give two distinct view models.
    return newInstance(repoProvider.get());
  }

  public static CvViewModel_Factory create(Provider<AkaziRepository> repoProvider) {
    // Stores the provider only.
    return new CvViewModel_Factory(repoProvider);
  }

  public static CvViewModel newInstance(AkaziRepository repo) {
    return new CvViewModel(repo);
  }
}
