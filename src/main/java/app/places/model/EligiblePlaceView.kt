/*
 * Holds a place's id, its optional title and subtitle, and a site flag.
 */
package app.places.model

data class EligiblePlaceView(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val isSite: Boolean
)
