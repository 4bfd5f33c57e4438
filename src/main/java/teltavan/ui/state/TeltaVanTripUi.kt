/*
 * One trip for display; its score type only admits ScoreData, never ScoreDoesNotExist.
 */
package teltavan.ui.state

import com.galrebex.torravan.utils.TextData

internal data class TeltaVanTripUi(
    val tripId: String,
    val tripIndex: Int,
    val title: TextData,
    val formattedArrivalTime: TextData,
    val scoreUi: ScoreUi.ScoreData,
)
