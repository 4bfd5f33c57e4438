/*
 * Each call builds a new CompletionStoreImpl, so no two calls share state.
 */
package app.booking.dropoff

internal object CompletionStoreFactory {
    fun create(): CompletionStore = CompletionStoreImpl()
}
