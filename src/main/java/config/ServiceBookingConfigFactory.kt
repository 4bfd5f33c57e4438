package config

import se.evtanor.vcc.servicebooking.utils.ServiceBookingConfig

object ServiceBookingConfigFactory {
    /**
     * The origin source is the app's Customer API identifier, the value the newer service booking
     * module registers as SERVICE_BOOKING_VCA_API_IDENTIFIER (servicebooking/di4).
     */
    fun create(companion: ServiceBookingConfig.Companion): ServiceBookingConfig = object : ServiceBookingConfig {
        override fun originSource(): String = VCA_API_IDENTIFIER
    }

    private const val VCA_API_IDENTIFIER = "Example Motors:5.55.0:Android"
}
