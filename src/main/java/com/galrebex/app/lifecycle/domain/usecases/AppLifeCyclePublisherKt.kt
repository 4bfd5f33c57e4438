/*
 * A factory that hides the implementation type and builds a publisher from a state provider and a
 * Lifecycle.
 */
package com.galrebex.app.lifecycle.domain.usecases

import app.lifecycle2.AppLifecycleStateProvider
import androidx.lifecycle.Lifecycle

fun AppLifeCyclePublisher.Companion.createAppLifecyclePublisher(
    appLifecycleRepository: AppLifecycleStateProvider,
    appLifecycle: Lifecycle
): AppLifeCyclePublisher = AppLifeCyclePublisherImpl(appLifecycleRepository, appLifecycle)
