package se.evtanor.vcc.widgets

/**
 * What the home-screen widgets read about the selected car and the commands they send to it.
 */
interface WidgetRepository {
    val isVehicleConnected: Boolean
    val isVocmo: Boolean
    val isLocked: Boolean
    val isHonkAvailable: Boolean
    val isHeatingActive: Boolean
    val isClimateAvailable: Boolean
    val isParkingClimateActive: Boolean
    val isDataSharingEnabled: Boolean

    fun isAuthenticated(): Boolean

    fun getVin(): String?

    fun isSubscriptionExpired(): Boolean

    fun lock()

    fun unlock()

    fun stopEngine()

    fun honkAndFlash()

    fun flash()

    fun startParkingClimate()

    fun stopParkingClimate()
}
