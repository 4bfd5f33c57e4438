/*
 * Returns the first instrument whose expiry month has not passed, otherwise null.
 */
package time

import app.payment.PaymentInstrument

val List<PaymentInstrument>.firstAvailable: PaymentInstrument?
    get() = firstOrNull { it.expiryDate.isCurrentOrFuture }
