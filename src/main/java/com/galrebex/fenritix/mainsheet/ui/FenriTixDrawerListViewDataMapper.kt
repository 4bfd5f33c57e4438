package com.galrebex.fenritix.mainsheet.ui

import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.resources2.StringResourceIds

/**
 * Keeps drawer state in state flows. Setters push inputs; the status description, scan-to-charge
 * and add-invoice-preference flows are derived from those inputs.
 */
internal class FenriTixDrawerListViewDataMapper(
    coroutineScope: CoroutineScope,
) : FenriTixDrawer.DrawerListViewData {

    /**
     * Starts as UNKNOWN, so before setPnCStatus is called the description is the unknown-status
     * error string.
     */
    private val pnCStatus = MutableStateFlow(PnCStatus.UNKNOWN)
    private val showInfoBanner = MutableStateFlow(false)
    private val showSectionTitle = MutableStateFlow(false)
    private val showSetupAccount = MutableStateFlow(false)
    private val showAutoCharge = MutableStateFlow(false)
    private val showConnectChargingCard = MutableStateFlow(false)
    private val showChargeHistory = MutableStateFlow(false)
    private val showAddPaymentMethod = MutableStateFlow(false)
    private val showLanveZo = MutableStateFlow(false)
    private val supportPromotions = MutableStateFlow(false)
    private val showAccountManagement = MutableStateFlow(false)
    private val supportsFenriTix = MutableStateFlow(false)
    private val supportsScanQrCode = MutableStateFlow(false)
    private val eligibilityState = MutableStateFlow(FenriTixEligibilityState())
    private val supportsAddInvoicePreference = MutableStateFlow(false)

    // String resource describing the current Plug & Charge status, or null when none applies
    private val statusDescriptionId = pnCStatus
        .map { status ->
            when (status) {
                // Statuses without a case here map to null. Both failure states share the
                // certificate error string.
                PnCStatus.PNC_AVAILABLE -> StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_notactivated
                PnCStatus.UNKNOWN -> StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_unknownstatus_error
                PnCStatus.PROVISIONING_IN_PROGRESS -> StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_activationinprogress
                PnCStatus.CERTIFICATE_DELIVERY_PENDING -> StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_plugtocontinue
                PnCStatus.CERTIFICATE_DELIVERY_FAILED -> StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_certificate_error
                PnCStatus.PROVISIONING_FAILED -> StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_certificate_error
                else -> null
            }
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null,
        )

    /**
     * Shown only for a registered user with a payment method and no invoice, when the feature is
     * supported. Example: registered, payment method, hasInvoice false, supported gives true.
     * Reads false until first collected.
     */
    private val showAddInvoicePreference = combine(supportsAddInvoicePreference, eligibilityState) { supportsAddInvoicePreference, eligibilityState ->
        eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED &&
                eligibilityState.hasPaymentMethod &&
                supportsAddInvoicePreference && eligibilityState.hasInvoice.not()
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Requires the scan flag, a registered user, a payment method and no debt. If invoice
     * preference is supported, an invoice is also required, so this and showAddInvoicePreference
     * are never both true.
     */
    private val showScanToCharge = combine(supportsScanQrCode, eligibilityState, supportsAddInvoicePreference) { supportsScanQrCode, eligibilityState, supportsAddInvoicePreference ->
        supportsScanQrCode &&
                eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED &&
                eligibilityState.hasPaymentMethod && !eligibilityState.hasDebt &&
                if (supportsAddInvoicePreference) {
                    eligibilityState.hasInvoice
                } else {
                    // With invoice preference unsupported, invoice state does not affect
                    // scan-to-charge.
                    true
                }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val carSupportsLanveZo = MutableStateFlow(false)

    private var description = ""

    /**
     * Returns the writable flow, which setVisible writes through.
     */
    fun getShowInfoBanner() = showInfoBanner

    override fun setVisible(show: Boolean) {
        getShowInfoBanner().value = show
    }

    override fun getPnCStatus(): PnCStatus {
        return pnCStatus.value
    }

    /**
     * Getters returning MutableStateFlow let callers write the value directly, not only through
     * the setters.
     */
    override fun getShowChargeHistory(): MutableStateFlow<Boolean> {
        return showChargeHistory
    }

    override fun getSupportPromotions(): MutableStateFlow<Boolean> {
        return supportPromotions
    }

    override fun getShowLanveZo(): MutableStateFlow<Boolean> {
        return showLanveZo
    }

    override fun getShowAutoCharge(): MutableStateFlow<Boolean> {
        return showAutoCharge
    }

    override fun getShowAddPaymentMethod(): MutableStateFlow<Boolean> {
        return showAddPaymentMethod
    }

    override fun getShowAccountManagement(): MutableStateFlow<Boolean> {
        return showAccountManagement
    }

    override fun getStatusDescriptionId(): StateFlow<Int?> {
        return statusDescriptionId
    }

    override fun getShowScanToCharge(): StateFlow<Boolean> {
        return showScanToCharge
    }

    override fun getShowAddInvoicePreference(): StateFlow<Boolean> {
        return showAddInvoicePreference
    }

    override fun getShowSectionTitle(): MutableStateFlow<Boolean> {
        return showSectionTitle
    }

    override fun getShowConnectChargingCard(): MutableStateFlow<Boolean> {
        return showConnectChargingCard
    }

    override fun getSupportsFenriTix(): MutableStateFlow<Boolean> {
        return supportsFenriTix
    }

    override fun getShowSetupAccount(): MutableStateFlow<Boolean> {
        return showSetupAccount
    }

    override fun setDescription(description: String) {
        this.description = description
    }

    /**
     * Feeds statusDescriptionId, which updates only while that flow is collected.
     */
    override fun setPnCStatus(status: PnCStatus) {
        pnCStatus.value = status
    }

    override fun setCarSupportsLanveZo(supports: Boolean) {
        carSupportsLanveZo.value = supports
    }

    override fun setShowLanveZo(show: Boolean) {
        showLanveZo.value = show
    }

    /**
     * Feeds both showAddInvoicePreference and showScanToCharge.
     */
    override fun setSupportsAddInvoicePreference(supportsAddInvoicePreference: Boolean) {
        this.supportsAddInvoicePreference.value = supportsAddInvoicePreference
    }

    override fun setShowConnectChargingCard(show: Boolean) {
        showConnectChargingCard.value = show
    }

    override fun setSupportsFenriTix(support: Boolean) {
        supportsFenriTix.value = support
    }

    override fun setShowAccountManagement(show: Boolean) {
        showAccountManagement.value = show
    }

    override fun setSupportsScanQrCode(support: Boolean) {
        supportsScanQrCode.value = support
    }

    override fun setShowAddPaymentMethod(show: Boolean) {
        showAddPaymentMethod.value = show
    }

    override fun setSupportPromotions(support: Boolean) {
        supportPromotions.value = support
    }

    /**
     * Feeds both showAddInvoicePreference and showScanToCharge.
     */
    override fun setEligibilityState(state: FenriTixEligibilityState) {
        eligibilityState.value = state
    }

    override fun setShowSetupAccount(show: Boolean) {
        showSetupAccount.value = show
    }

    override fun setShowSectionTitle(show: Boolean) {
        showSectionTitle.value = show
    }

    override fun setShowAutoCharge(show: Boolean) {
        showAutoCharge.value = show
    }

    override fun setShowChargeHistory(show: Boolean) {
        showChargeHistory.value = show
    }
}
