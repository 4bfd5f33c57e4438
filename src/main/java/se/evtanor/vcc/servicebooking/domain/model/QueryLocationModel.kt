/*
 * A location search entry with a nullable display name, query and place id.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class QueryLocationModel(
    val displayName: String?,
    val query: String?,
    val placeId: String?
) {

    /**
     * A null query gives an empty string.
     */
    fun queryText(): String = query ?: ""

    enum class LocationType {
        ADDRESS, GEOCODE
    }
}
