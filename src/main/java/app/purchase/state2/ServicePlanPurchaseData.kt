/*
 * Holds purchase state for a service plan: the loaded offer, payment instruments, the user's
 * selections, company details, field errors and screen status. Every field has a default, so
 * ServicePlanPurchaseStateData() gives an initial state that is not loading, Idle, with empty
 * lists and maps, nothing selected and documents unchecked.
 */
package app.purchase.state2

import app.payment.PaymentInstruments
import app.payment3.Document
import app.payment3.PaymentFieldError
import app.payment3.VatCode
import com.galrebex.subscriptions.domain.entity.CustomerType
import merchandise.AssetUrls
import merchandise.Offer

data class ServicePlanPurchaseStateData(
    val isLoading: Boolean = false,
    val offer: Offer? = null,
    val paymentMethods: PaymentInstruments? = null,
    val selectedPriceId: String? = null,
    val selectedPaymentMethodId: String? = null,
    val selectedCustomerType: CustomerType? = null,
    val screenStatus: PaymentState = PaymentState.Idle,
    val documents: List<Document> = listOf(),
    val vatCodes: List<VatCode> = listOf(),
    val selectedVatCode: VatCode? = null,
    val companyDetails: Map<String, String> = mapOf(),
    val paymentFieldErrors: List<PaymentFieldError>? = null,
    val invoiceId: String? = null,
    val market: String? = null,
    val agreeDocumentsChecked: Boolean = false,
    val imageAsset: AssetUrls? = null,
)
