/*
 * Holds the purchase screen's state in one mutable state flow and exposes it as a UI state flow
 * produced by the state factory. Each setter and status method replaces the state through an
 * update with a copied value, so collectors see whole snapshots. The UI flow is shared in the
 * given scope only while it has subscribers, and it starts from Initial. Query methods read the
 * current state to build the label pair, the order session and the business address, and return
 * null when a needed selection is missing.
 */
package com.galrebex.payment.ui.pilotassist

import com.galrebex.payment.domain.entity.PaymentFieldException
import com.galrebex.subscriptions.domain.entity.CustomerType
import datasource.PilotAssistPurchaseDataSource
import details.OrderDetails
import factory.PilotAssistPurchaseStateFactory
import fields.CompanyField
import fields.VatCodeField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import order.OrderAction
import order.OrderSession
import payment.PaymentMethod
import payment.PaymentMethods
import payment.VatCodeRequest
import purchase.PilotAssistPurchaseState
import purchase.PilotAssistPurchaseUiState
import purchase.PilotAssistStatus
import selection.PaymentMethodSelector

internal class PilotAssistPurchaseDataMapper(
    val stateFactory: PilotAssistPurchaseStateFactory,
    private val scope: CoroutineScope
): PilotAssistPurchaseDataSource {

    /**
     * Starts with isLoading true, which stays set until setLoading(false) is called.
     */
    val state = MutableStateFlow(PilotAssistPurchaseState(isLoading = true))
    /**
     * Each new state goes through stateFactory.create. With WhileSubscribed the mapping runs only
     * while something collects, so value stays Initial until the first collection starts.
     */
    override val uiState = UiStateFlow(state, this)
        .stateIn(scope, SharingStarted.WhileSubscribed(), PilotAssistPurchaseUiState.Initial)

    override fun setLoading(isLoading: Boolean) = state.update { it.copy(isLoading = isLoading) }
    override fun clearError() = state.update { it.copy(status = PilotAssistStatus.Idle) }
    override fun showError(throwable: Throwable) {
        // Field validation failures set InvalidFields and keep their per-field errors. Any other
        // throwable becomes Failed, which carries the throwable.
        if (throwable is PaymentFieldException) state.update { it.copy(status = PilotAssistStatus.InvalidFields, fieldErrors = throwable.fieldErrors) }
        else state.update { it.copy(status = PilotAssistStatus.Failed(throwable)) }
    }

    override fun showCompleted() = state.update { it.copy(status = PilotAssistStatus.Completed) }
    override fun showCancelled() = state.update { it.copy(status = PilotAssistStatus.Cancelled) }
    override fun isSubmitting(): Boolean = state.value.status is PilotAssistStatus.Completed

    override fun setOffer(offer: OrderAction?) =
        state.update {
            // Defaults both the selected customer id and the customer type to the offer's first
            // type. A null offer or an empty types list clears both to null.
            it.copy(
                offer = offer,
                selectedCustomerId = offer?.types?.firstOrNull()?.id,
                customerType = offer?.types?.firstOrNull()?.customerType
            )
        }

    override fun setMarket(market: String) = state.update { it.copy(market = market) }
    override fun updateCompanyField(companyField: CompanyField, newText: String) {
        // toMutableMap builds a new map, so the previous state's map is not changed. The new text
        // replaces any earlier value under the same key.
        val fieldValues = state.value.fieldValues.toMutableMap().apply {
            put(companyField.key, newText)
        }
        state.update { it.copy(fieldValues = fieldValues) }
    }
    override fun setCardId(cardId: String) = state.update { it.copy(selectedCardId = cardId) }
    override fun setPaymentMethods(paymentMethods: PaymentMethods) =
        state.update {
            it.copy(
                paymentMethods = paymentMethods,
                selectedCardId = selectPaymentMethod(paymentMethods.items)?.id
            )
        }

    override fun setInvoiceId(invoiceId: String) = state.update { it.copy(invoiceId = invoiceId) }
    override fun setVatCodes(vatCodes: List<VatCodeRequest>) = state.update { it.copy(vatCodes = vatCodes) }
    override fun setVatCode(vatCode: VatCodeRequest) {
        // Stores the chosen VAT code in fieldValues under VatCodeField's key, next to the typed
        // company fields.
        val fieldValues = state.value.fieldValues.toMutableMap().apply {
            put(VatCodeField().key, vatCode.code)
        }
        state.update {
            it.copy(
                selectedVatCode = vatCode,
                fieldValues = fieldValues,
            )
        }
    }

    override fun clearFieldErrors() =
        state.update { it.copy(status = PilotAssistStatus.InvalidFields) }

    override fun getBusinessAddress(): OrderDetails? {
        val customerType = state.value.customerType
        val uiState = uiState.value

        // Returns the summary details only for Business customers, and only once the UI state is
        // Content. It reads uiState.value, which stays Initial while nothing collects, so the
        // result is null then.
        return if (customerType == CustomerType.Business
            && uiState is PilotAssistPurchaseUiState.Content
        ) uiState.summary?.details
        else null
    }

    override fun setCustomerType(customerType: CustomerType) {
        // Picks the first offer type with a matching customer type. If none matches or no offer is
        // set, selectedCustomerId becomes null while customerType is still stored.
        val customerId = state.value.offer?.types?.firstOrNull() { it.customerType == customerType }?.id
        state.update { it.copy(selectedCustomerId = customerId, customerType = customerType) }
    }

    override fun dismissDialog() {
        state.update { it.copy(status = PilotAssistStatus.Dismissed) }
    }

    override fun getLabelPair(): Pair<String, String>? {
        val cardId = state.value.selectedCardId
        val customerId = state.value.selectedCustomerId

        // Both ids are needed: cardId "c1" and customerId "b2" give Pair("c1", "b2"), while a
        // missing card gives null.
        return if (cardId != null && customerId != null) Pair(cardId, customerId)
        else null
    }

    override fun getPurchaseSelection(): OrderSession? {
        val offer = state.value.offer
        val offerId = offer?.id
        val customerType = state.value.selectedCustomerId
        // Resolves selectedCustomerId back to the offer type with that id. A session needs both an
        // offer id and a matching type, and invoiceId is passed on as stored.
        val customer = offer?.types?.firstOrNull { it.id == customerType }
        val invoiceId = state.value.invoiceId

        return if (offerId != null && customer != null)
            OrderSession(offerId, customer, invoiceId)
        else null
    }

    /**
     * The id of the returned method, or null, becomes selectedCardId in setPaymentMethods.
     */
    fun selectPaymentMethod(paymentMethods: List<PaymentMethod>) =
        PaymentMethodSelector.select(paymentMethods)

    // Maps every purchase state to its UI state through the state factory.
    private class UiStateFlow(
        private val upstream: Flow<PilotAssistPurchaseState>,
        private val mapper: PilotAssistPurchaseDataMapper
    ): Flow<PilotAssistPurchaseUiState> {
        override suspend fun collect(collector: FlowCollector<PilotAssistPurchaseUiState>) {
            upstream.collect(UiStateCollector(collector, mapper))
        }
    }

    /**
     * Wraps the downstream collector so each upstream state is converted by the mapper's
     * stateFactory before it is emitted, in the order received.
     */
    private class UiStateCollector(
        private val collector: FlowCollector<PilotAssistPurchaseUiState>,
        private val mapper: PilotAssistPurchaseDataMapper
    ): FlowCollector<PilotAssistPurchaseState> {
        override suspend fun emit(value: PilotAssistPurchaseState) =
            collector.emit(mapper.stateFactory.create(value))
    }
}
