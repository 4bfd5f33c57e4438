/*
 * Holds the drawer list's view state as StateFlows, and callers push values into them through
 * setters that each write one MutableStateFlow. Three flows are derived from others.
 * paidPlanChargesRes maps the Plug & Charge status to a string resource. showAddInvoicePreference
 * and showScanToCharge combine the eligibility state with the support flags. Derived flows are
 * shared in the given scope, run only while subscribed, and start at null or false.
 */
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
 * The derived flows run in coroutineScope, so cancelling that scope stops their updates.
 */
internal class FenriTixDrawerListViewDataMapper(
    coroutineScope: CoroutineScope,
) : FenriTixDrawer.DrawerListViewData {

    /**
     * Starts as UNKNOWN, so before pnCStatus is set the description is the unknown-status
     * error string.
     */
    private val pnCStatusFlow = MutableStateFlow(PnCStatus.UNKNOWN)
    /**
     * Written by setVisible and exposed through getShowInfoBanner rather than as an override.
     */
    private val showInfoBanner = MutableStateFlow(false)
    override val showSectionTitle = MutableStateFlow(false)
    override val showSetupAccount = MutableStateFlow(false)
    override val showAutoCharge = MutableStateFlow(false)
    override val showConnectChargingCard = MutableStateFlow(false)
    override val showChargeHistory = MutableStateFlow(false)
    override val showAddPaymentMethod = MutableStateFlow(false)
    override val showLanveZo = MutableStateFlow(false)
    override val supportPromotions = MutableStateFlow(false)
    override val showAccountManagement = MutableStateFlow(false)
    override val supportsFenriTix = MutableStateFlow(false)
    override val supportsScanQrCode = MutableStateFlow(false)
    /**
     * Both derived visibility flows read this, so until setEligibilityState is called they use its
     * default-constructed values.
     */
    private val eligibilityState = MutableStateFlow(FenriTixEligibilityState())
    /**
     * Feeds both derived flows with opposite invoice rules: it shows the invoice preference when
     * there is no invoice, and it gates scan-to-charge on having one.
     */
    override val supportsAddInvoicePreference = MutableStateFlow(false)

    // String resource describing the current Plug & Charge status, or null when none applies
    override val paidPlanChargesRes: StateFlow<Int?> = pnCStatusFlow
        .map { status ->
            when (status) {
                // Any status not listed below falls to the else branch and yields null.
                PnCStatus.PNC_AVAILABLE -> StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_notactivated
                PnCStatus.UNKNOWN -> StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_unknownstatus_error
                PnCStatus.PROVISIONING_IN_PROGRESS -> StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_activationinprogress
                PnCStatus.CERTIFICATE_DELIVERY_PENDING -> StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_plugtocontinue
                PnCStatus.CERTIFICATE_DELIVERY_FAILED -> StringResourceIds.fenriTix_lanvezo_drawerentrypoint_statusdescription_certificate_error
                // Provisioning failure shares the certificate error string with certificate
                // delivery failure.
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
     * True only for a REGISTERED user with a payment method, the flag on and no invoice; for
     * example, hasInvoice = true makes it false.
     */
    override val showAddInvoicePreference: StateFlow<Boolean> = combine(supportsAddInvoicePreference, eligibilityState) { supportsAddInvoicePreference, eligibilityState ->
        eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED &&
                eligibilityState.hasPaymentMethod &&
                supportsAddInvoicePreference && eligibilityState.hasInvoice.not()
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Requires QR support, a REGISTERED user, a payment method and no debt. With invoice
     * preference supported, it also needs an invoice, so for the same inputs this and
     * showAddInvoicePreference are never both true.
     */
    override val showScanToCharge: StateFlow<Boolean> = combine(supportsScanQrCode, eligibilityState, supportsAddInvoicePreference) { supportsScanQrCode, eligibilityState, supportsAddInvoicePreference ->
        supportsScanQrCode &&
                eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED &&
                eligibilityState.hasPaymentMethod && !eligibilityState.hasDebt &&
                if (supportsAddInvoicePreference) {
                    // For example, with the flag on and hasInvoice false, this gives false while
                    // showAddInvoicePreference can be true.
                    eligibilityState.hasInvoice
                } else {
                    // Without invoice preference support, having an invoice is not a condition.
                    true
                }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    override val carSupportsLanveZo = MutableStateFlow(false)

    /** No drawer entry counts sessions yet, so this stays 0. */
    override val sessionCount: StateFlow<Int> = MutableStateFlow(0)

    private var description = ""

    fun getShowInfoBanner() = showInfoBanner

    override fun setVisible(show: Boolean) {
        // Controls only the info banner flag, not the other drawer entries.
        getShowInfoBanner().value = show
    }

    /** The last status pushed; it feeds paidPlanChargesRes, which updates only while collected. */
    override var pnCStatus: PnCStatus
        get() = pnCStatusFlow.value
        set(value) {
            // Assigning the current status again emits nothing, because StateFlow skips values
            // equal to its current one.
            pnCStatusFlow.value = value
        }

    /** The label: the id of the first contract of the user (Danaos). */
    override fun setLabel(label: String) {
        // Stored only in the private description field; no flow here exposes it.
        this.description = label
    }

    override fun setCarSupportsLanveZo(supports: Boolean) {
        carSupportsLanveZo.value = supports
    }

    override fun setShowLanveZo(show: Boolean) {
        showLanveZo.value = show
    }

    override fun setSupportsAddInvoicePreference(supportsAddInvoicePreference: Boolean) {
        // Changing this recomputes both showAddInvoicePreference and showScanToCharge for active
        // collectors.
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
        // Besides being exposed directly, this flag is the first condition of showScanToCharge.
        supportsScanQrCode.value = support
    }

    override fun setShowAddPaymentMethod(show: Boolean) {
        showAddPaymentMethod.value = show
    }

    override fun setSupportPromotions(support: Boolean) {
        supportPromotions.value = support
    }

    override fun setEligibilityState(state: FenriTixEligibilityState) {
        // Replacing the state re-runs both combine blocks, so every eligibility field takes effect
        // at once.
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
