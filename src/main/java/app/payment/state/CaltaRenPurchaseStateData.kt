/*
 * Holds one immutable snapshot of a purchase screen: the loaded offer and payment data, the user's
 * current choices, entered company fields and the outcome status. Every property has a default, so
 * a no-argument constructor gives an idle, not-loading, empty state.
 */
package app.payment.state

import app.payment.PaymentInstruments
import app.payment3.Document2
import app.payment3.Payment
import app.payment3.VatCode
import com.galrebex.subscriptions.domain.entity.CustomerType
import merchandise.AssetUrls
import merchandise.Offer

/**
 * Because this is a data class, changes are made with copy(), which keeps every field that isn't
 * named.
 */
data class CaltaRenPurchaseStateData(
    val isLoading: Boolean = false,
    val market: String? = null,
    val offer: Offer? = null,
    val paymentInstruments: PaymentInstruments? = null,
    val selectedPriceId: String? = null,
    val selectedPaymentMethodId: String? = null,
    val selectedCustomerType: CustomerType? = null,
    val screenStatus: PurchaseStatus = PurchaseStatus.Idle,
    val vatCodes: List<VatCode> = emptyList(),
    val documents: List<Document2> = emptyList(),
    val selectedVatCode: VatCode? = null,
    val companyDetails: Map<String, CorporateField> = emptyMap(),
    val payment: Payment? = null,
    val termsHeaderExpanded: Boolean = true,
    val imageAsset: AssetUrls? = null,
    val documentsCheckboxData: CheckboxData = CheckboxData(),
)
