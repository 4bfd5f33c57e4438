package c3analytics

/**
 * Tracks the outcome of the remote commands sent to a car, one observation per VIN.
 */
interface C3AnalyticsRepository {
    fun startObserving(vin: String)

    fun cancelAll()

    companion object
}
