/*
 * Defines the SoldaZa page's contract: view data that exposes the button label as a StateFlow, and
 * a presentable that sets it. One mapper class implements both.
 */
package se.evtanor.vcc.servicebooking.view.fragments.soldaza

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface SoldaZaContract {
    companion object {
        fun createViewDataMapper() = SoldaZaViewDataMapper()
    }

    interface ViewData {
        val buttonText: StateFlow<String>
    }

    interface AppointmentDetailsPresentable {
        fun updateConfirmationButtonText(text: String)
    }
}

/**
 * Holds the done button's label; the orchestrator presents it, the page collects it.
 */
class SoldaZaViewDataMapper : SoldaZaContract.ViewData, SoldaZaContract.AppointmentDetailsPresentable {
    /**
     * Starts as an empty string until updateConfirmationButtonText is called.
     */
    override val buttonText = MutableStateFlow("")

    override fun updateConfirmationButtonText(text: String) {
        buttonText.value = text
    }
}
