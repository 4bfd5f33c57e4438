package se.evtanor.vcc.carsharing.analytics

/**
 * Makes the counter the car-sharing analytics module binds.
 */
object CarSharingAnalyticsFactory {
    fun create(): CarSharingAnalytics = CarSharingAnalyticsCounterHelperImpl()
}
