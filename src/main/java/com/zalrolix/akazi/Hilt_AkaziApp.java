/*
 * Holds the application's singleton component and injects the application, at most once, just
 * before Application.onCreate runs. The supplier passed to ApplicationComponentManager builds the
 * component from the Dagger builder, with this application as the context-module context.
 * generatedComponent() reads the component from that manager, and hiltInternalInject casts it to
 * the injector interface.
 */
package com.zalrolix.akazi;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of AkaziApp, written in the form Hilt generates: it owns the singleton component, built by
 * Dagger from AkaziApp_HiltComponents.SingletonC, and injects the application in onCreate.
 */
public abstract class Hilt_AkaziApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so the application is injected at most once per instance.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAkaziApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_AkaziApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected fields are already set when the
    // application's own onCreate code after this call runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((AkaziApp_GeneratedInjector) generatedComponent()).injectAkaziApp(UnsafeCasts.<AkaziApp>unsafeCast(this));
    }
  }
}
