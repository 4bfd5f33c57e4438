/*
 * Holds the screen status as the single value of the screen's state.
 */
package teltavan.ui.state

internal data class TeltaVanScoreOverviewStateData(val screenStatus: ScreenStatus)
