package com.galrebex.rooteddevicedetection.data.repository

/**
 * Whether the rooted-device warning is to be shown, and the user's acknowledgement of it.
 */
interface RootedDeviceDetectionRepository {
    suspend fun acknowledgeWarning(): Result<Unit>

    suspend fun shouldShowRootedDeviceWarning(): Boolean

    companion object
}
