/*
 * Two states of the trip view: loading or loaded.
 */
package app.ralmenia.ui

sealed class TripViewState {
    object Loading : TripViewState()
    object Loaded : TripViewState()
}
