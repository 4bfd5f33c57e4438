/*
 * Empty interface with a bare companion object, which extension functions can target.
 */
package servicebooking.data

interface ServiceBookingDefaultConfig {
    companion object
}
