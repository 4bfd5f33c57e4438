package com.galrebex.braderel.ui.startchargingscreen

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.Coupon
import com.galrebex.fenritix.domain.entity.InvoiceOptionSelected
import com.galrebex.fenritix.domain.entity.PaymentOptionResponse
import com.galrebex.fenritix.ui.connectordetail.PriceState
import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The empty companion object lets extensions be declared on StartChargingScreenContract.Companion.
 */
interface StartChargingScreenContract {
    companion object

    /**
     * One object implements both state and actions. supplierName is declared in both with the same
     * type, so a single property satisfies both.
     */
    interface ViewModelContract : ViewState, ViewActions
    interface ViewState {
        val errorMessages: StateFlow<List<String>>
        val loading: StateFlow<Boolean>
        /**
         * This stays null until setConnectorInfo is called, and the redirect dialog skips the jump
         * while it is null.
         */
        val connectorInfo: StateFlow<ConnectorInfoBundle?>
        val priceState: StateFlow<PriceState?>
        val paymentOptions: StateFlow<List<PaymentOptionResponse>?>
        val selectedIndex: StateFlow<Int?>
        val chargingEnabled: StateFlow<Boolean>
        val startChargingEnabled: StateFlow<Boolean>
        val remoteChargeEnabled: StateFlow<Boolean>
        val showErrorDialog: StateFlow<Boolean>
        val showConfirmDialog: StateFlow<Boolean>
        val showRedirectDialog: StateFlow<Boolean>
        val showUnableToChargeDialog: StateFlow<Boolean>
        val supportsCoupon: StateFlow<Boolean>
        val selectedInvoiceOption: StateFlow<InvoiceOptionSelected>
        val availablePaymentOptions: StateFlow<List<PaymentOptionResponse>?>
        val supplierName: StateFlow<String>
        val fenriTixInvoiceSupported: StateFlow<Boolean>
        val coupon: StateFlow<Coupon?>
        val couponEnabled: StateFlow<Boolean>
        val showChargingGuide: StateFlow<Boolean>
        val showSupplierAppTips: StateFlow<Boolean>
    }

    interface ViewActions {
        /**
         * This is a plain String rather than a flow, so changes to it are not observed.
         */
        val paymentUrl: String
        val region: StateFlow<Region?>
        val sessionId: StateFlow<String?>
        val supplierName: StateFlow<String>
        /**
         * This is exposed as a MutableStateFlow, so callers can write it directly as well as
         * through setUseCoupon.
         */
        val useCouponState: MutableStateFlow<Boolean>

        fun setLoading(loading: Boolean)
        fun setPaymentOptions(paymentOptions: List<PaymentOptionResponse>)
        /**
         * Selection is made by option id, while the state exposes the choice as selectedIndex.
         */
        fun selectPaymentOption(optionId: String)
        fun setCoupon(coupon: Coupon)
        fun setPriceState(priceState: PriceState?)
        fun setRegion(region: Region?)
        fun setSessionId(sessionId: String)
        /**
         * This drives showRedirectDialog. The redirect dialog calls it with false on both cancel
         * and confirm.
         */
        fun setShowRedirectDialog(showDialog: Boolean)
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
