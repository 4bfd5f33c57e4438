/*
 * Keeps one purchase-screen state in a MutableStateFlow that every setter replaces through copy,
 * and exposes a derived LoadState built by passing each state through the factory's toUiStatus.
 * The derived flow runs only while something collects it. Before the first collector it holds
 * LoadingStatus, and afterwards it keeps the last value it produced. Getters read selections
 * straight from the state but read loaded offer data from the derived status. setOffer must come
 * before setCustomerType and getSelection, because both look up order types inside the stored
 * offer.
 */
package com.galrebex.payment.ui.performancemode

import datasource.PurchaseDataSource
import paymentdata.PaymentMethod
import paymentdata.PaymentMethods
import paymentdata.VatCodeRequest
import orderdata.OrderDetails
import paymentselection.PaymentMethodSelector
import com.galrebex.payment.domain.entity.PaymentFieldException
import com.galrebex.payment.ui.common.LoadState
import com.galrebex.subscriptions.domain.entity.CustomerType
import offerdata.OrderAction
import offerdata.OrderSession
import companydata.CompanyField
import companydata.CompanyFieldKeyGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import statefactory.PerformanceModePurchaseStateFactory
import purchasestate.OfferData
import purchasestate.PerformanceModePurchaseState
import purchasestate.PurchaseStatus

public class PerformanceModePurchaseDataMapper(
    performanceModePurchaseStateFactory: PerformanceModePurchaseStateFactory,
    scope: CoroutineScope,
) : PurchaseDataSource {
    /**
     * Starts with isLoading set to true, so the screen reports loading until setLoading(false) is
     * called.
     */
    private val state: MutableStateFlow<PerformanceModePurchaseState> =
        MutableStateFlow(PerformanceModePurchaseState(isLoading = true))

    /**
     * WhileSubscribed with no timeout stops mapping as soon as the last collector leaves, so later
     * state changes don't reach status.value until something collects again.
     */
    private val status: StateFlow<LoadState> = state.map {
        performanceModePurchaseStateFactory.toUiStatus(it)
    }.stateIn(
        scope,
        SharingStarted.WhileSubscribed(),
        LoadState.LoadingStatus,
    )

    override fun setLoading(isLoading: Boolean) {
        state.update { it.copy(isLoading = isLoading) }
    }

    override fun observeStatus(): StateFlow<LoadState> {
        return status
    }

    override fun clearErrors() {
        state.update { it.copy(status = PurchaseStatus.Idle) }
    }

    /**
     * A PaymentFieldException carries per-field errors, which become ValidationErrors together
     * with those errors. Any other throwable becomes Failed and leaves fieldErrors as they were.
     */
    override fun showError(throwable: Throwable) {
        if (throwable is PaymentFieldException) {
            state.update {
                it.copy(
                    status = PurchaseStatus.ValidationErrors,
                    fieldErrors = throwable.fieldErrors,
                )
            }
        } else {
            state.update { it.copy(status = PurchaseStatus.Failed(throwable)) }
        }
    }

    override fun setPurchasing() {
        state.update { it.copy(status = PurchaseStatus.Purchasing) }
    }

    override fun showSuccess() {
        state.update { it.copy(status = PurchaseStatus.Success) }
    }

    /**
     * Only Purchasing counts as processing. Idle, Success, Failed and ValidationErrors all return
     * false.
     */
    override fun isProcessing(): Boolean = state.value.status is PurchaseStatus.Purchasing

    override fun getStatus(): LoadState = status.value

    /**
     * Preselects the first order type and its customer type. A null offer or an empty orderTypes
     * list sets both to null.
     */
    override fun setOffer(offer: OrderAction?) {
        state.update {
            it.copy(
                offer = offer,
                selectedOrderTypeId = offer?.orderTypes?.firstOrNull()?.id,
                customerType = offer?.orderTypes?.firstOrNull()?.customerType,
            )
        }
    }

    fun selectDefaultPaymentMethod(paymentMethods: List<PaymentMethod>): PaymentMethod? {
        return PaymentMethodSelector.select(paymentMethods)
    }

    /**
     * Writes newText under the field's key, replacing any earlier text stored for that key.
     */
    override fun updateCompanyField(companyField: CompanyField, newText: String) {
        val companyFields = state.value.companyFields.toMutableMap()
        companyFields[companyField.key] = newText
        state.update { it.copy(companyFields = companyFields) }
    }

    /**
     * Replaces any earlier selection, including one made by setCardId, with the selector's pick.
     * The id is null when the selector returns no method.
     */
    override fun setPaymentMethods(paymentMethods: PaymentMethods) {
        state.update {
            it.copy(
                paymentMethods = paymentMethods,
                selectedPaymentMethodId = selectDefaultPaymentMethod(paymentMethods.methods)?.id,
            )
        }
    }

    override fun setVatCodes(vatCodes: List<VatCodeRequest>) {
        state.update { it.copy(vatCodes = vatCodes) }
    }

    /**
     * Stores the code under a key from CompanyFieldKeyGenerator, not under an existing field's
     * key, and also records the request as newVatCode.
     */
    override fun addVatCode(vatCode: VatCodeRequest) {
        val companyFields = state.value.companyFields.toMutableMap()
        companyFields[CompanyFieldKeyGenerator().create()] = vatCode.code
        state.update { it.copy(newVatCode = vatCode, companyFields = companyFields) }
    }

    override fun getBusinessCustomer(): OrderDetails? {
        val customerType = state.value.customerType
        // Only valid once status is Loaded. Otherwise, including before any subscriber when it
        // still holds LoadingStatus, data is null and null is returned.
        val data = (status.value as? LoadState.LoadedState<*>)?.data
        // Both checks must pass. A Business customer whose status isn't loaded with OfferData
        // still gets null.
        return if (customerType == CustomerType.Business && data is OfferData) {
            data.appointmentAnalytics?.orderDetails
        } else {
            null
        }
    }

    override fun setCustomerType(customerType: CustomerType) {
        // If no order type matches, the id becomes null while customerType still changes, so
        // getSelection and getNamePair then return null.
        val orderType = state.value.offer?.orderTypes?.find { it.customerType == customerType }
        state.update { it.copy(selectedOrderTypeId = orderType?.id, customerType = customerType) }
    }

    override fun getNamePair(): Pair<String, String>? {
        val selectedPaymentMethodId = state.value.selectedPaymentMethodId
        val selectedOrderTypeId = state.value.selectedOrderTypeId
        // The pair is the payment method id first and the order type id second. A missing value on
        // either side gives null, not a partial pair.
        return if (selectedPaymentMethodId != null && selectedOrderTypeId != null) {
            Pair(selectedPaymentMethodId, selectedOrderTypeId)
        } else {
            null
        }
    }

    override fun getSelection(): OrderSession? {
        val offerId = state.value.offer?.id
        val selectedOrderTypeId = state.value.selectedOrderTypeId
        // The order type must exist in the current offer. An id left over from a replaced offer
        // matches nothing and yields null.
        val orderType =
            state.value.offer?.orderTypes?.firstOrNull { it.id == selectedOrderTypeId }
        val invoiceId = state.value.invoiceId
        return if (offerId != null && orderType != null) {
            OrderSession(offerId, orderType, invoiceId)
        } else {
            null
        }
    }

    override fun setInvoiceId(invoiceId: String) {
        state.update { it.copy(invoiceId = invoiceId) }
    }

    /**
     * Uses the same field that setPaymentMethods fills, so whichever of the two runs last decides
     * the selection.
     */
    override fun setCardId(cardId: String) {
        state.update { it.copy(selectedPaymentMethodId = cardId) }
    }

    override fun setFindAuthorityUrl(findAuthorityUrl: String?) {
        state.update { it.copy(findAuthorityUrl = findAuthorityUrl) }
    }

    override fun setSupported(supported: Boolean) {
        state.update { it.copy(supported = supported) }
    }

    /**
     * Changes only the status and keeps whatever fieldErrors were last set by showError.
     */
    override fun showValidationErrors() {
        state.update { it.copy(status = PurchaseStatus.ValidationErrors) }
    }
}
