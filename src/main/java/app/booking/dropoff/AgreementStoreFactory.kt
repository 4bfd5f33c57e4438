/*
 * Each call builds a new AgreementStoreImpl, so no two calls share state.
 */
package app.booking.dropoff

internal object AgreementStoreFactory {
    fun create(): AgreementStore = AgreementStoreImpl()
}
