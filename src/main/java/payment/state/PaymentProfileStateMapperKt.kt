/*
 * Adds a Default factory on the mapper's companion that wraps the given MeldaVioStateMapper in
 * DefaultPaymentProfileStateMapper.
 */
package payment.state

import app.meldavio.mapper.MeldaVioStateMapper

fun PaymentProfileStateMapper.Companion.Default(
    paymentProfileDataStateMapper: MeldaVioStateMapper,
): PaymentProfileStateMapper = DefaultPaymentProfileStateMapper(
    paymentProfileDataStateMapper = paymentProfileDataStateMapper
)
