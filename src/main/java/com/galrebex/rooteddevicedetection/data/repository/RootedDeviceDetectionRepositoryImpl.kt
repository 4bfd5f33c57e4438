package com.galrebex.rooteddevicedetection.data.repository

import app.buildinfo.BuildType
import app.buildinfo.isDevelopOrReleaseCandidate
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.rooteddevicedetection.data.local.RootedDeviceDataStore
import com.galrebex.rooteddevicedetection.data.repository.RootedDeviceDetectionRepository
import com.scottyab.rootbeer.RootBeer
import java.util.Properties

/**
 * Implementation of [RootedDeviceDetectionRepository].
 *
 * Detects root access on the device, checks if the detection feature is supported,
 * and manages the acknowledgment of the root detection warning.
 * Mock properties are only honored on develop or release candidate builds.
 *
 * @property supportsRootedDeviceDetection HasConfigurationChecker to determine if rooted device detection is supported.
 * @property rootBeer Root detection used when no mock value is set.
 * @property rootedDeviceDataStore Storage for the user's acknowledgment status.
 * @property mockExternalProperties Optional properties for mocking the rooted state and the warning acknowledgment.
 * @property mockInternalProperties Optional properties for mocking the rooted state.
 * @property getBuildTypeUseCase Function to get the build type.
 */
internal class RootedDeviceDetectionRepositoryImpl(
    val supportsRootedDeviceDetection: HasConfigurationChecker,
    val rootBeer: RootBeer,
    val rootedDeviceDataStore: RootedDeviceDataStore,
    val mockExternalProperties: Properties?,
    val mockInternalProperties: Properties?,
    val getBuildTypeUseCase: () -> BuildType
) : RootedDeviceDetectionRepository {

    /**
     * Any Throwable from the data store comes back as Result.failure instead of being thrown to
     * the caller.
     */
    override suspend fun acknowledgeWarning(): Result<Unit> {
        return try {
            rootedDeviceDataStore.registerWarningAcknowledged()
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * When the feature is unsupported, neither the acknowledgment nor the root state is read.
     */
    override suspend fun shouldShowRootedDeviceWarning(): Boolean {
        if (!supportsRootedDeviceDetection()) {
            return false
        }

        val isWarningAcknowledged =
            isWarningAcknowledged()

        // Acknowledgment is read first, and && short-circuits, so an acknowledged warning skips
        // root detection entirely.
        return !isWarningAcknowledged && isDeviceRooted()
    }

    private fun readMockExternalIsRooted(): Boolean? {
        // The build type is read on every call; outside develop or release candidate builds all
        // mocks read as null and are ignored.
        if (getBuildTypeUseCase().isDevelopOrReleaseCandidate) {
            // toBoolean gives true only for "true" in any case, so a present but misspelled value
            // counts as false, not as absent.
            return mockExternalProperties?.getProperty("isDeviceRooted")?.toBoolean()
        }
        return null
    }

    private fun readMockInternalIsRooted(): Boolean? {
        if (getBuildTypeUseCase().isDevelopOrReleaseCandidate) {
            return mockInternalProperties?.getProperty("isDeviceRooted")?.toBoolean()
        }
        return null
    }

    private fun readMockExternalWarningAcknowledged(): Boolean? {
        if (getBuildTypeUseCase().isDevelopOrReleaseCandidate) {
            return mockExternalProperties?.getProperty("isDeviceRootedWarningAcknowledged")?.toBoolean()
        }
        return null
    }

    /**
     * Precedence is external mock, then internal mock, then rootBeer.isRooted(); the first non-null value
     * wins.
     */
    private fun isDeviceRooted(): Boolean {
        val mockExternalIsRooted = readMockExternalIsRooted()
        if (mockExternalIsRooted != null) return mockExternalIsRooted

        val mockInternalIsRooted = readMockInternalIsRooted()
        if (mockInternalIsRooted != null) return mockInternalIsRooted

        return rootBeer.isRooted()
    }

    /**
     * Only the external properties can mock acknowledgment, and a value there overrides the stored
     * one.
     */
    private suspend fun isWarningAcknowledged(): Boolean {
        val mockExternalWarningAcknowledged = readMockExternalWarningAcknowledged()
        if (mockExternalWarningAcknowledged != null) return mockExternalWarningAcknowledged

        return rootedDeviceDataStore.isWarningAcknowledged()
    }

}
