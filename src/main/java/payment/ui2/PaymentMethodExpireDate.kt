/*
 * Models a payment method's expiry as either expired or expiring in a given year and month, each
 * carrying the string resource id shown for it.
 */
package payment.ui2

import app.resources2.StringResourceIds
import com.galrebex.utils.dateformatter.formatMonthYear
import java.time.YearMonth

sealed class PaymentMethodExpireDate(val textId: Int) {
    object CreditCardExpired : PaymentMethodExpireDate(StringResourceIds.meldaVio_credit_card_expired)

    class ExpiresOnDate(val year: Int, val month: Int) : PaymentMethodExpireDate(StringResourceIds.meldaVio_expires_on_date) {
        /**
         * YearMonth.of rejects a month outside 1 to 12 with DateTimeException, so month 13 throws
         * here.
         */
        fun formatDate() = YearMonth.of(year, month).formatMonthYear()
    }
}
