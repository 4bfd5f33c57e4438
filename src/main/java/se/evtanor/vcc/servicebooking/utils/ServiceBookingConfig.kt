package se.evtanor.vcc.servicebooking.utils

/** Settings the service booking Customer API calls send along; originSource names the app as a booking's origin. */
interface ServiceBookingConfig {
    fun originSource(): String?

    companion object
}
