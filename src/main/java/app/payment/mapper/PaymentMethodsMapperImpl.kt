/*
 * Maps each payment instrument to a UI item, keeping input order and marking the first available
 * one as selected. toPaymentMethods finds the selected id once, then toCard builds each item,
 * using toExpiry for the expiry state and brandIconRes for the icon.
 */
package app.payment.mapper

import app.payment.PaymentInstrument
import app.util.date.isNotExpired
import com.stripe.android.model.CardBrand
import invoice.ui.PaymentMethodUi
import payment.ui2.PaymentMethodExpireDate
import time.firstAvailable

class PaymentMethodsMapperImpl : PaymentMethodsMapper {

    override fun toPaymentMethods(paymentInstruments: List<PaymentInstrument>): List<PaymentMethodUi> {
        // Only cards whose id equals that of firstAvailable are marked selected. A null result
        // selects none.
        val selectedId = paymentInstruments.firstAvailable?.id
        // The list index feeds the test tag, so the first item gets payment_method_btn0.
        return paymentInstruments.mapIndexed { index, card ->
            card.toCard(index = index, isSelected = selectedId == card.id)
        }
    }

    fun PaymentInstrument.toCard(index: Int, isSelected: Boolean) =
        PaymentMethodUi(
            cardIconId = brandIconRes(this.brand),
            id = this.id.value,
            maskedNumber = this.maskedNumber,
            expireDate = toExpiry(year = expiryDate.year, month = expiryDate.month.value),
            selected = isSelected,
            testTag = "payment_method_btn$index",
        )

    /**
     * An expired card shows no date and becomes CreditCardExpired instead.
     */
    fun toExpiry(year: Int, month: Int): PaymentMethodExpireDate = when {
        isNotExpired(month = month, year = year) ->
            PaymentMethodExpireDate.ExpiresOnDate(year = year, month = month)

        else -> PaymentMethodExpireDate.CreditCardExpired
    }

    /**
     * Looks up the brand code through Stripe's CardBrand and returns that brand's icon resource
     * id.
     */
    fun brandIconRes(brandCode: String): Int = CardBrand.fromCode(brandCode).icon
}
