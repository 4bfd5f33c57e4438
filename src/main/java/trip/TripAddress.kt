/*
 * Location of one end of a trip; the text and both coordinates may each be null.
 */
package trip

data class TripAddress(
    val address: String?,
    val latitude: Double?,
    val longitude: Double?,
)
