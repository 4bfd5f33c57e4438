/*
 * Holds one place search with its terms and a Long timestamp, plus table and column names.
 */
package com.galrebex.fenritix.data.model

data class SearchOperationDto (
    val googlePlaceId: String,
    val searchTerms: String,
    val timestamp: Long,
) {
    companion object {
        const val TABLE_NAME = "search_operations"
        const val COLUMN_GOOGLE_PLACE_ID = "google_place_id"
        /**
         * This column name differs from the timestamp property's name.
         */
        const val COLUMN_TIMESTAMP = "timestamp_millis"
        const val COLUMN_SEARCH_TERMS = "search_terms"
    }
}
