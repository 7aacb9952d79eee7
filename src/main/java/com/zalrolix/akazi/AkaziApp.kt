package com.zalrolix.akazi

/** The application; Hilt_AkaziApp builds the Dagger component that injects the app's classes. */
class AkaziApp : Hilt_AkaziApp()
