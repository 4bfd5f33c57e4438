/*
 * Models the trip overview as loading, error or loaded. The loaded state carries display texts, a
 * score, items and two optional sections.
 */
package teltavan.tripdetail

import com.galrebex.torravan.utils.TextData

sealed interface TripOverviewState {
    data object Loading : TripOverviewState

    data object Error : TripOverviewState

    data class Loaded(
        val title: TextData,
        val arrivalTime: TextData,
        val score: ScoreData,
        val tripOverviewItems: List<ListItem>,
        val drivingTime: SectionData?,
        val roadType: SectionData?,
    ) : TripOverviewState
}
