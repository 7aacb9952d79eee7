/*
 * Declares injectMainActivity, which ActivityC implements to inject a MainActivity instance.
 */
package com.zalrolix.akazi;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(
      MainActivity mainActivity);
}
