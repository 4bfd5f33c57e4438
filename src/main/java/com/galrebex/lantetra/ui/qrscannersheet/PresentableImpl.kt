/*
 * Holds the scanner screen's four boolean flags in MutableStateFlows, all starting false, and
 * exposes setters that change them. The view reads the flags through the read-only StateFlow
 * interface.
 */
package com.galrebex.lantetra.ui.qrscannersheet

import kotlinx.coroutines.flow.MutableStateFlow

class PresentableImpl() : AccountLinkingQrCodeScannerContract.AccountLinkingQrCodeScannerPresentable {
    override val scannerOpen: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val settingsPromptShown: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val permissionDialogShown: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val scanInCar: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun showScanner() {
        scannerOpen.value = true
    }

    override fun hideScanner() {
        scannerOpen.value = false
    }

    override fun hidePermissionDialog() {
        permissionDialogShown.value = false
    }

    /**
     * No method here sets settingsPromptShown back to false, so once shown it stays true for the
     * life of this instance.
     */
    override fun showSettingsPrompt() {
        settingsPromptShown.value = true
    }

    /**
     * Setting the same value again emits nothing, because StateFlow drops equal values.
     */
    override fun setScanInCar(showScanInCar: Boolean) {
        scanInCar.value = showScanInCar
    }

    override fun showPermissionDialog() {
        permissionDialogShown.value = true
    }

}
