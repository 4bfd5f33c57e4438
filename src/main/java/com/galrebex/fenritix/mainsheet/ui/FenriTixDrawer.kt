package com.galrebex.fenritix.mainsheet.ui

import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import kotlinx.coroutines.flow.StateFlow

/**
 * This is the contract between the presenter and the drawer view. The view reads state flows, and
 * the presenter writes through setters.
 */
interface FenriTixDrawer {

    /**
     * One object serves both roles, so values set through the updater come back out on the flows.
     */
    interface DrawerListViewData : DrawerStateFlows, DrawerStateUpdater

    /**
     * A StateFlow always holds a current value, so a new collector gets the latest state at once.
     */
    interface DrawerStateFlows {
        val showLanveZo: StateFlow<Boolean>
        val showSetupAccount: StateFlow<Boolean>
        val showAddPaymentMethod: StateFlow<Boolean>
        val showAccountManagement: StateFlow<Boolean>
        val supportsAddInvoicePreference: StateFlow<Boolean>
        val supportsFenriTix: StateFlow<Boolean>
        val supportPromotions: StateFlow<Boolean>
        val showConnectChargingCard: StateFlow<Boolean>
        val showSectionTitle: StateFlow<Boolean>
        val sessionCount: StateFlow<Int>
        val showAutoCharge: StateFlow<Boolean>
        val supportsScanQrCode: StateFlow<Boolean>
        /** Whether the scan-to-charge card shows; derived from the scan flag and the eligibility state. */
        val showScanToCharge: StateFlow<Boolean>
        val carSupportsLanveZo: StateFlow<Boolean>
        val showChargeHistory: StateFlow<Boolean>
        /** Whether the invoice-preference card shows; derived from the eligibility state. */
        val showAddInvoicePreference: StateFlow<Boolean>
        /** String resource describing the Plug & Charge status, or null when none applies. */
        val paidPlanChargesRes: StateFlow<Int?>
    }

    /**
     * Not every setter has a matching flow. For example, the label, visibility and eligibility
     * settings are not exposed here.
     */
    interface DrawerStateUpdater {
        /**
         * This is a plain mutable property rather than a flow, so changes to it cannot be observed
         * through DrawerStateFlows.
         */
        var pnCStatus: PnCStatus
        fun setCarSupportsLanveZo(carSupportsLanveZo: Boolean)
        fun setSupportsScanQrCode(supportsScanQrCode: Boolean)
        fun setShowSectionTitle(showSectionTitle: Boolean)
        fun setEligibilityState(eligibilityState: FenriTixEligibilityState)
        fun setShowSetupAccount(showSetupAccount: Boolean)
        fun setLabel(label: String)
        fun setShowAddPaymentMethod(showAddPaymentMethod: Boolean)
        fun setShowAccountManagement(showAccountManagement: Boolean)
        fun setSupportsAddInvoicePreference(supportsAddInvoicePreference: Boolean)
        fun setSupportsFenriTix(supportsFenriTix: Boolean)
        fun setShowLanveZo(showLanveZo: Boolean)
        fun setVisible(show: Boolean)
        fun setSupportPromotions(supportPromotions: Boolean)
        fun setShowConnectChargingCard(showConnectChargingCard: Boolean)
        fun setShowChargeHistory(showChargeHistory: Boolean)
        fun setShowAutoCharge(showAutoCharge: Boolean)
    }

    // Receiver for the view data factory extension.
    companion object Companion
}
