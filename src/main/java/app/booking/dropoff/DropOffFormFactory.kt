/*
 * Each call builds a new DropOffFormStore, so no two calls share form state.
 */
package app.booking.dropoff

internal object DropOffFormFactory {
    fun create(): BookingFormState = DropOffFormStore()
}
