/*
 * Declares a suspending contract for saving and reading whether the rooted-device warning has been
 * acknowledged; the empty companion gives factory extensions a place to attach.
 */
package com.galrebex.rooteddevicedetection.data.local

interface RootedDeviceDataStore {
    companion object;

    suspend fun registerWarningAcknowledged(isAcknowledged: Boolean = true)
    suspend fun isWarningAcknowledged(): Boolean
}
