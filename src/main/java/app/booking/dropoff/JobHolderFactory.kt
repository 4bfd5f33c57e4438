/*
 * Each call builds a new JobHolderImpl, so no two calls share state.
 */
package app.booking.dropoff

internal object JobHolderFactory {
    fun create(): JobHolder = JobHolderImpl()
}
