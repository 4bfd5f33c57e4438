/*
 * Declares a suspending call that returns device information as a Result-wrapped string.
 */
package app.deviceinfo

interface DeviceInfoProvider {
    suspend fun fetchDeviceInfo(): Result<String>

    companion object
}
