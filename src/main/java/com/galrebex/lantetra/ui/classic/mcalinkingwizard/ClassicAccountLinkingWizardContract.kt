/*
 * Splits the wizard's screen model into a read side, with flows for loading and the current step,
 * and a write side of user actions. ViewModelContract joins the two.
 */
package com.galrebex.lantetra.ui.classic.mcalinkingwizard

import kotlinx.coroutines.flow.Flow

interface ClassicAccountLinkingWizardContract {
    interface WizardViewData {
        fun isLoading(): Flow<Boolean>
        fun currentStep(): Flow<Int>
    }

    interface WizardActions {
        fun onConnectHotspot()
        fun onHotspotActivated()
        fun onCodeScanned()
        fun onCancel()
        fun onOpenInCarApp()
        fun onNext()
        fun onMarketSelected(carMarket: String)
    }

    interface ViewModelContract : WizardViewData, WizardActions

    companion object
}
