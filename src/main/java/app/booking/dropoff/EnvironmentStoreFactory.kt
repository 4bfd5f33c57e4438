/*
 * Each call builds a new EnvironmentStoreImpl, so no two calls share state.
 */
package app.booking.dropoff

internal object EnvironmentStoreFactory {
    fun create(): EnvironmentStore = EnvironmentStoreImpl()
}
