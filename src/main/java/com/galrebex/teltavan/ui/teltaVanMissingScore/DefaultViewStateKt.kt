/*
 * Factory on the contracts companion that returns a new DefaultViewState.
 */
package com.galrebex.teltavan.ui.teltaVanMissingScore

fun TeltaVanMissingScoreContracts.Companion.createDefaultViewState(): TeltaVanMissingScoreContracts.ViewState {
    return DefaultViewState()
}
