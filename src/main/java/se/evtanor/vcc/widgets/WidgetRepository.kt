/*
 * Declares synchronous state reads and commands for the widgets: properties and query functions
 * answer at once with a Boolean or a nullable string, while every command returns Unit, so a
 * widget gets no result from the call itself.
 */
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

    fun isLoggedIn(): Boolean

    fun isSessionValid(): Boolean

    fun isActionBlocked(): Boolean

    fun isErsRunning(): Boolean

    fun supportsHonkAndFlash(): Boolean

    fun supportsLock(): Boolean

    fun supportsUnlock(): Boolean

    fun supportsErs(): Boolean

    fun supportsParkingClimate(): Boolean

    /**
     * Nullable, like getVin, so a widget must be able to draw without a name.
     */
    fun vehicleName(): String?

    fun getVin(): String?

    fun isSubscriptionExpired(): Boolean

    fun lock()

    fun unlock()

    fun stopEngine()

    fun stopErs()

    fun honkAndFlash()

    fun flash()

    fun startParkingClimate()

    fun stopParkingClimate()
}
