/*
 * Declares the wizard view model as the union of the user actions and two StateFlow values the
 * view observes, with a companion that serves as the anchor for createViewDataMapper.
 */
package com.galrebex.lantetra.ui.classic.linkingwizard

import kotlinx.coroutines.flow.StateFlow

interface ClassicAccountLinkingWizardContract {

    interface WizardActions {
        fun onBack()

        fun onOpenInCarApp()

        fun onHotspotActivated()

        fun onHelpClicked(carMarket: String)

        fun onConnectHotspot()

        fun onScanCode()

        fun onCantFindCode()
    }

    interface WizardViewData {
        val step2: StateFlow<Int?>

        val isConnected: StateFlow<Boolean>
    }

    interface WizardViewModel :
        WizardViewData,
        WizardActions

    companion object
}
