/*
 * Records one highlight on a screen and whether it was seen.
 */
package app.education

data class VelraRia(
    val highlightId: String,
    val screenName: String,
    val seen: Boolean=false
)
