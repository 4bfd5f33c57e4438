package com.galrebex.lantetra.ui.classic.mcalinkingwizard

import kotlinx.coroutines.flow.e0_2

interface ClassicAccountLinkingWizardContract {
    interface WizardViewData {
        fun isLoading(): e0_2<Boolean>
        fun currentStep(): e0_2<Int>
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

    /**
     * Joins view data and actions so that one object from viewDataMapper serves both roles.
     */
    interface ViewModelContract : WizardViewData, WizardActions

    /**
     * Left empty so extensions such as viewDataMapper can hang off it.
     */
    companion object
}
