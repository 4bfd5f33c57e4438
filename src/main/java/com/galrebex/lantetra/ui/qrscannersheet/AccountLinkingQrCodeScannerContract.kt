/*
 * Declares the scanner screen's presentation contract: read-only state flows that the view
 * observes, and actions that change them. Both are combined in one presentable type so a single
 * object can back both sides.
 */
package com.galrebex.lantetra.ui.qrscannersheet

import kotlinx.coroutines.flow.StateFlow

interface AccountLinkingQrCodeScannerContract {

    interface AccountLinkingQrCodeScannerPresentable :
        AccountLinkingQrCodeScannerViewStateFlows,
        AccountLinkingQrCodeScannerViewActions

    interface AccountLinkingQrCodeScannerViewStateFlows {
        val scannerOpen: StateFlow<Boolean>
        val permissionDialogShown: StateFlow<Boolean>
        val settingsPromptShown: StateFlow<Boolean>
        val scanInCar: StateFlow<Boolean>
    }

    interface AccountLinkingQrCodeScannerViewActions {
        fun showScanner()
        fun hideScanner()
        fun showPermissionDialog()
        fun hidePermissionDialog()
        fun showSettingsPrompt()
        fun setScanInCar(showScanInCar: Boolean)
    }

    /**
     * The empty companion lets a create() extension be attached to the contract.
     */
    companion object
}
