/*
 * Screen state holder whose defaults make the no-argument constructor an idle, empty, non-loading
 * state.
 */
package app.teltavan.ui2

import teltavan.model.TeltaVanDescription

data class TeltaVanDescriptionStateData(
    val isLoading: Boolean = false,
    val teltaVanDescription : TeltaVanDescription? = null,
    val screenStatus: ScreenStatus = ScreenStatus.Idle
)
