/*
 * Gives the screen's view state an empty implementation with no members.
 */
package com.galrebex.teltavan.ui.teltaVanMissingScore

class DefaultViewState: TeltaVanMissingScoreContracts.ViewState
