/*
 * Holds a client secret and payment method; the raw status is mapped to PaymentStatus once, at
 * construction.
 */
package invoices

import com.galrebex.payment.domain.entity.PaymentStatus

data class PayInvoice(
  val clientSecret: String,
  val paymentMethodId: String,
  private val status: String,
) {
  val paymentStatus: PaymentStatus = PaymentStatus.fromStatus(status)
}
