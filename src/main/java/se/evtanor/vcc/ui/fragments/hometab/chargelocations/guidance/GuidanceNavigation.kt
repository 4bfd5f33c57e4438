/*
 * Closes the screen by delegating every ScreenCloser call to the injected closer.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.guidance

import com.galrebex.presentation.ScreenCloser

class GuidanceNavigation(
    private val backNavigation: ScreenCloser
) :
    ScreenCloser by backNavigation
