package se.evtanor.vcc.servicebooking.view.fragments.notetodriver

import com.galrebex.presentation.Navigator
import com.galrebex.presentation.ScreenCloser

/**
 * The note-to-driver sheet's navigation (the module and the orchestrator name it so): done and back
 * both return to the screen below.
 */
class ChargingSummaryOrchestrator(
    private val navigator: Navigator,
) : Navigator by navigator, ScreenCloser {

    override fun close() = navigator.navigateBack()
}
