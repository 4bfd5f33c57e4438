package usecases

/**
 * Stores whether service booking is available. Implemented by ServiceBookingAvailabilityWriter.
 */
interface ServiceBookingAvailabilitySetter {
    fun setServiceBookingAvailable(available: Boolean)
}
