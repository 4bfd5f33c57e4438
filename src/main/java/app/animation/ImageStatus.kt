/*
 * Two states for a car image: still loading, or ready with an optional url.
 */
package app.animation

sealed interface ImageStatus {
    data object Loading : ImageStatus
    data class Success(val url: String?) : ImageStatus
}
