package com.evtavio.sources

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's Remote Config. No in-app defaults are set, so a key that was never fetched reads as
 * static and RemoteConfigurations falls back to the value of AppConfigurations().
 */
fun firebaseRemoteConfig(): FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
