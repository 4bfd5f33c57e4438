package usecases

/**
 * Whether service booking is available. Implemented by ServiceBookingEnabledProvider.
 */
interface ServiceBookingEnabledSource {
    operator fun invoke(): Boolean
}
