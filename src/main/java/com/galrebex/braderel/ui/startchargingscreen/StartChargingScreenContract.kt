/*
 * Defines the state the start-charging screen reads and the calls that change it. These are split
 * into nested interfaces, and ViewModelContract lets one object implement them all. ViewState
 * exposes only read-only StateFlows for the UI to collect, grouped by the section that draws them.
 * ViewActions holds the mutators plus a few values read back, such as region, session id and
 * supplier name. The contract does not tie each setter to a flow; that mapping is left to the
 * implementation.
 */
package com.galrebex.braderel.ui.startchargingscreen

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.Coupon
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.ui.connectordetail.PriceState
import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface StartChargingScreenContract {
    /**
     * An empty companion object, which gives extension members a place to hang on
     * StartChargingScreenContract.
     */
    companion object

    /**
     * One object implements both state and actions.
     */
    interface ViewModelContract : ViewState, StartChargingScreenViewPresenter

    /**
     * What the orchestrator writes and reads back.
     */
    interface StartChargingScreenViewPresenter : ViewActions
    /**
     * What the screen shows, named after the parameters of the sections that draw it.
     */
    interface ViewState {
        val isLoading: StateFlow<Boolean>
        val connectorInfo: StateFlow<ConnectorInfoBundle?>
        val priceState: StateFlow<PriceState?>

        // The charging guide overlay (TeslaChargingGuideSection)
        val guideImageRes: StateFlow<Int>
        val teslaGuideItems: StateFlow<List<String>>
        val isStartButtonEnabled: StateFlow<Boolean>
        val isBottomTxtPanelEnabled: StateFlow<Boolean>
        val isTeslaChargeGuide: StateFlow<Boolean>
        val isReadyToInitView: StateFlow<Boolean>

        // The connector (ConnectorInfoSection) and the footer
        val isCharging: StateFlow<Boolean>
        val showChargingGuide: StateFlow<Boolean>
        val isFooterVisible: StateFlow<Boolean>

        // Promotion, payment and invoice sections
        val isCouponSectionVisible: StateFlow<Boolean>
        val coupon: StateFlow<Coupon?>
        val isCouponSelected: StateFlow<Boolean>
        val paymentSelectionId: StateFlow<String>
        /**
         * Payments are exposed as two separate lists, but setPaymentOptions takes one combined
         * list, so dividing options between visa and credits is up to the implementation.
         */
        val visaPayments: StateFlow<List<PaymentOptionResponse>>
        val creditsPayments: StateFlow<List<PaymentOptionResponse>>
        val isInvoiceOptionVisible: StateFlow<Boolean>
        val selectedInvoiceOption: StateFlow<InvoiceOptionSelected?>

        // Dialogs (DialogsView)
        val showUnableToChargeDialog: StateFlow<Boolean>
        val showRedirectDialog: StateFlow<Boolean>
    }

    interface ViewActions {
        val paymentUrl: String
        /**
         * Unlike paymentUrl, which is a plain value, these are flows, so collectors see later
         * changes.
         */
        val region: StateFlow<Region?>
        val sessionId: StateFlow<String?>
        val supplierName: StateFlow<String>
        /**
         * This is the only mutable flow in the contract. Any holder of ViewActions can write its
         * value directly, alongside calling setUseCoupon.
         */
        val useCouponState: MutableStateFlow<Boolean>

        fun setLoading(loading: Boolean)
        fun setPaymentOptions(paymentOptions: List<PaymentOptionResponse>)
        fun selectPaymentOption(optionId: String)
        fun setCoupon(coupon: Coupon)
        fun setPriceState(priceState: PriceState?)
        /**
         * Accepts null, unlike setSessionId.
         */
        fun setRegion(region: Region?)
        /**
         * Takes a non-null String while the sessionId flow is nullable, so this setter cannot
         * clear the session id back to null.
         */
        fun setSessionId(sessionId: String)
        fun setShowRedirectDialog(showDialog: Boolean)
        /**
         * These flags have no same-named flow in ViewState, so their effect on the screen shows
         * only through the implementation.
         */
        fun setCanceling(canceling: Boolean)
        fun setSupportsTaiwanMarket(supportTaiwanMarket: Boolean)
        fun setSupportsFenriTixInvoice(supportsFenriTixInvoice: Boolean)
        fun setUseCoupon(isUseCoupon: Boolean)
        fun setSelectedInvoiceOption(invoiceOptionSelected: InvoiceOptionSelected)
        fun setShowErrorDialog(value: Boolean)
        fun setHasDebt(hasDebt: Boolean)
        fun setSupportsViewPromotions(supportsViewPromotions: Boolean)
        fun setConnectorInfo(connector: ConnectorInfoBundle)
        fun setChargingGuideVisible(visible: Boolean)
    }
}
