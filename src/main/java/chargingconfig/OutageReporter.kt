package chargingconfig

/**
 * Records a service outage, by its title and message, for public charging to show.
 */
fun interface OutageReporter {
    fun report(title: String, message: String)
}
