/*
 * Creates PostJobViewModel objects. get() resolves the repository from the stored provider and
 * passes it through newInstance to the constructor, giving a new view model on each call.
 */
package com.zalrolix.akazi.ui.screens;

import com.zalrolix.akazi.data.repo.AkaziRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostJobViewModel_Factory implements Factory<PostJobViewModel> {
  private final Provider<AkaziRepository> repoProvider;

  public PostJobViewModel_Factory(Provider<AkaziRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public PostJobViewModel get() {
    // The repository is resolved here, not when the factory is created.
    return newInstance(repoProvider.get());
  }

  public static PostJobViewModel_Factory create(Provider<AkaziRepository> repoProvider) {
    // Stores the provider only.
    return new PostJobViewModel_Factory(repoProvider);
  }

  public static PostJobViewModel newInstance(AkaziRepository repo) {
    return new PostJobViewModel(repo);
  }
}
