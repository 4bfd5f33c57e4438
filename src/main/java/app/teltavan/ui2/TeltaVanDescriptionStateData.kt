package app.teltavan.ui2

import teltavan.model.Description

/**
 * Defaults give the starting state: not loading, no description, Idle status.
 */
data class TeltaVanDescriptionStateData(
    val isLoading: Boolean = false,
    val teltaVanDescription : Description? = null,
    val screenStatus: ScreenStatus = ScreenStatus.Idle
)
