/*
 * Decides whether to show a rooted-device warning: a stored flag returns false without checking,
 * otherwise every detector is queried and the result is true if any matched.
 */
package com.galrebex.rooteddevicedetection.domain.usecase

import datastore.RootedDeviceDataStore
import detector.RootedDeviceDetector
import reporter.RootedDeviceReporter
import kotlinx.coroutines.flow.first

fun ShouldShowRootedDeviceWarningUseCase.Companion.build(
    rootedDeviceDataStore: RootedDeviceDataStore,
    detectors: List<RootedDeviceDetector>,
    rootedDeviceReporter: RootedDeviceReporter,
): ShouldShowRootedDeviceWarningUseCase = object : ShouldShowRootedDeviceWarningUseCase {

    override suspend operator fun invoke(): Boolean {
        // A stored true value means the device was already considered rooted, so the detectors are
        // skipped and no warning is returned.
        if (!shouldCheckIsDeviceRooted()) return false
        return isDeviceRooted()
    }

    // Every detector is run and every positive one is reported, even after one has already matched.
    private suspend fun isDeviceRooted(): Boolean {
        var rooted = false
        for (detector in detectors) {
            val isDetectorReportingRooted = detector.isRooted()
            if (isDetectorReportingRooted) {
                rootedDeviceReporter.report(detector = detector)
            }
            // Once any detector matches, rooted stays true; with an empty detector list it stays
            // false.
            rooted = rooted || isDetectorReportingRooted
        }
        return rooted
    }

    private suspend fun shouldCheckIsDeviceRooted(): Boolean {
        // Reads only the first emitted value, suspending until the data store emits one.
        val alreadyConsideredDeviceRooted = rootedDeviceDataStore.observe().first()
        return !alreadyConsideredDeviceRooted
    }
}
