package payment.selection

import com.galrebex.utils.dateformatter.DateFormatter

/** Creates the default [PaymentListMapper] implementation. */
public fun PaymentListMapper.Companion.createMapper(
    dateFormatter: DateFormatter,
): PaymentListMapper = DefaultPaymentListMapper(dateFormatter = dateFormatter)
