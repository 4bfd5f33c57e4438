/*
 * Declares the single conversion to screen state; the empty companion gives the factory extension
 * its receiver.
 */
package app.teltavan.scoreoverview

import teltavan.ui.state.TeltaVanScoreOverviewStateData
import teltavan.ui.state.ScoreOverviewState

internal interface ScoreOverviewMapper {
    fun map(stateData: TeltaVanScoreOverviewStateData): ScoreOverviewState

    companion object
}
