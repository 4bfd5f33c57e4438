/*
 * Holds one shared set of default PaymentSheet settings: a default Appearance, empty billing
 * details and collection configuration, all card brands accepted and automatic method layout.
 * Every optional setting is null and every list is empty.
 */
package app.config

import android.content.res.ColorStateList
import com.stripe.android.model.CardBrand
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.addresselement.AddressDetails

/**
 * Each property is a single instance created once, so all readers of this object share the same
 * values.
 */
object PaymentDefaults {
    val appearance: PaymentSheet.Appearance = PaymentSheet.Appearance()
    val billingDetails: PaymentSheet.BillingDetails = PaymentSheet.BillingDetails()
    val billingDetailsCollectionConfiguration: PaymentSheet.BillingDetailsCollectionConfiguration = PaymentSheet.BillingDetailsCollectionConfiguration()
    val cardBrandAcceptance: PaymentSheet.CardBrandAcceptance = PaymentSheet.CardBrandAcceptance.All
    val customerConfiguration: PaymentSheet.CustomerConfiguration? = null
    val googlePayConfiguration: PaymentSheet.GooglePayConfiguration? = null
    val preferredPaymentMethods: List<String> = emptyList()
    val cardBrands: List<CardBrand> = emptyList()
    val tintList: ColorStateList? = null
    val title: String? = null
    val addressDetails: AddressDetails? = null
    val excludedPaymentMethods: List<String> = emptyList()
    val paymentMethodLayout: PaymentSheet.PaymentMethodLayout = PaymentSheet.PaymentMethodLayout.Automatic
}
