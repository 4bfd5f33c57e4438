/*
 * Holds a distance and a duration, both as non-null strings.
 */
package app.volvo

data class VolvoDistance(
    val distance: String,
    val duration: String
)
