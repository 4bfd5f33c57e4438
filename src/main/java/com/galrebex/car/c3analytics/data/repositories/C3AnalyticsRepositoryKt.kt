/*
 * Builds a repository that forwards each call to C3AnalyticsRepositoryImpl, except startObserving.
 * That call launches in the application scope, awaits the support check, and only then starts
 * observation for the VIN.
 */
package com.galrebex.car.c3analytics.data.repositories

import app.vehicle.alarm.VehicleAlarmController
import c3analytics.C3AnalyticsRepository
import invocationtracker.C3InvocationTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Observation starts only where the feature flag allows C3 analytics; the flag is read on each
 * start.
 */
fun C3AnalyticsRepository.Companion.create(
    applicationCoroutineScope: CoroutineScope,
    locksRepository: VehicleAlarmController,
    c3InvocationTracker: C3InvocationTracker,
    isC3AnalyticsSupported: suspend () -> Boolean,
): C3AnalyticsRepository {
    val repository = C3AnalyticsRepositoryImpl(applicationCoroutineScope, locksRepository, c3InvocationTracker)
    return object : C3AnalyticsRepository by repository {
        override fun startObserving(vin: String) {
            // startObserving returns before the check finishes, so observation begins later, or
            // not at all.
            applicationCoroutineScope.launch {
                if (isC3AnalyticsSupported()) repository.startObserving(vin)
            }
        }
    }
}
