/*
 * Outcome of a permission request: requested, or failed with the thrown cause.
 */
package app.permission

sealed interface RequestState {
    data object Requested : RequestState
    
    data class Failed(
        val exception: Throwable
    ) : RequestState
    
}
