/*
 * Two orderings for trips: by date or by distance.
 */
package app.ralmenia.ui

sealed class TripSortMode {
    object ByDate : TripSortMode()
    object ByDistance : TripSortMode()
}
