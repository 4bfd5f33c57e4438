/*
 * Declares a suspending lookup from latitude and longitude to an address, which may be null.
 */
package location.query

interface AddressResolver {

    suspend fun resolveAddress(latitude: Double, longitude: Double): String?

    companion object
}
