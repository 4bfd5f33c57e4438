/*
 * Holds an autocomplete suggestion: a required poiId with optional name and address.
 */
package app.volvo

data class VolvoAutoComplete(
    val poiId: String,
    val name: String?,
    val address: String?
)
