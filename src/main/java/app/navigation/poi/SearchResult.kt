/*
 * Models a search hit as one of two sealed variants that share an id and a nullable name and
 * address.
 */
package app.navigation.poi

sealed class SearchResult {
    abstract val poiId: String
    abstract val name: String?
    abstract val address: String?

    data class AutoCompleteResult(
        override val poiId: String,
        override val name: String?,
        override val address: String?,
    ) : SearchResult()

    /**
     * Latitude and longitude are separately nullable, so callers must check both before using a
     * position.
     */
    data class PoiResult(
        override val poiId: String,
        override val name: String?,
        override val address: String?,
        val openingHours: List<String>,
        val website: String?,
        val phone: String?,
        val latitude: Double?,
        val longitude: Double?,
    ) : SearchResult()
}
