/*
 * Supplies the vehicle and whether support is available; either call may return null.
 */
package app.support

interface SupportVehicleProvider {
    fun getSupportVehicle(): SupportVehicle?
    fun isSupportAvailable(): Boolean?
}
