/*
 * Tracks the wizard's state in MutableStateFlows that the callbacks overwrite: step2 starts at 1
 * and takes a WizardStep number, isConnected is set true or false, and carMarket keeps the string
 * given to onHelpClicked. No callback reads any state, so they can be called in any order and the
 * last write wins.
 */
package com.galrebex.lantetra.ui.classic.linkingwizard

import kotlinx.coroutines.flow.MutableStateFlow

internal class ClassicAccountLinkingWizardViewDataMapper : ClassicAccountLinkingWizardContract.WizardViewModel {
    override val step2 = MutableStateFlow<Int?>(1)

    override val isConnected = MutableStateFlow(false)

    val carMarket = MutableStateFlow("")

    override fun onBack() {
        step2.value = WizardStep.ACTIVATE_HOTSPOT.step
    }

    override fun onOpenInCarApp() {
        step2.value = WizardStep.OPEN_VOLVO_CARS_APP.step
    }

    override fun onHotspotActivated() {
        step2.value = WizardStep.CONNECT_TO_HOTSPOT.step
    }

    override fun onHelpClicked(carMarket: String) {
        this.carMarket.value = carMarket
    }

    override fun onConnectHotspot() {
        isConnected.value = true
    }

    override fun onScanCode() {
        isConnected.value = false
    }

    override fun onCantFindCode() {
        step2.value = WizardStep.SCAN_QR_CODE.step
    }

    /**
     * Step numbers run from 1 to 4, and step2's starting value of 1 equals ACTIVATE_HOTSPOT.
     */
    enum class WizardStep(val step: Int) {
        ACTIVATE_HOTSPOT(1),
        CONNECT_TO_HOTSPOT(2),
        OPEN_VOLVO_CARS_APP(3),
        SCAN_QR_CODE(4),
    }
}
