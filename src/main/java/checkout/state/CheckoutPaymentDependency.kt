/*
 * Payment dependency with checkout fields keyed by FieldTag and a no-instrument flag, defaulting
 * to empty and false.
 */
package checkout.state

import app.flow.state.PaymentDependency
import com.galrebex.payment.ui.checkout.model.FieldTag

data class CheckoutPaymentDependency(
    val fieldMap: Map<FieldTag, FieldState> = mapOf(),
    val noPaymentInstrumentSelected: Boolean = false,
) : PaymentDependency
