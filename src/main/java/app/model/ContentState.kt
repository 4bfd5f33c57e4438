/*
 * Models content loading as idle, loading or failed singleton states.
 */
package app.model

sealed class ContentState {
    object Idle : ContentState()

    object Loading : ContentState()

    object Failed : ContentState()
}
