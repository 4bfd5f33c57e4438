package teltavan.ui.state

/**
 * The trips section of the score overview: unavailable when the overview carries no trip list,
 * empty when the list has none, otherwise the trips in order.
 */
internal sealed interface TripsUiModel {

    data object Unavailable : TripsUiModel

    data object Empty : TripsUiModel

    data class Trips(val trips: List<TeltaVanTripUi>) : TripsUiModel
}
