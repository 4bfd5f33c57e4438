/*
 * Each call builds a new CustomerStateStore, so no two calls share state.
 */
package app.booking.dropoff

internal object CustomerStateFactory {
    fun create(): CustomerState = CustomerStateStore()
}
