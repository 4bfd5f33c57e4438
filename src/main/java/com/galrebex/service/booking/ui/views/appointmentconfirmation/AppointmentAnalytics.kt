/*
 * Builds the in-app purchase event for a booked appointment. toAnalyticsEvent formats the total of
 * all booked services, takes the currency, stamps the event through safeFormattedTime, and
 * converts the total with toMoney into one line item of one purchase.
 */
package com.galrebex.service.booking.ui.views.appointmentconfirmation

import booking.model.AppointmentModel
import com.galrebex.communication.messages.domain.analytics.SaleType
import com.galrebex.service.booking.ui.helpers.text.PriceFormatter
import app.logging.logException
import app.analytics7.InAppMessagePrice
import app.analytics7.PurchaseData
import app.analytics7.PurchaseItem
import app.analytics7.PurchaseMetadata
import app.analytics7.TrackPurchase
import java.math.BigDecimal
import java.time.Instant
import java.time.format.DateTimeFormatter

internal fun toMoney(price: String?, currency: String?): InAppMessagePrice {
    val amount = price?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    // The amount is stored as a whole number with four implied decimals, and any digits past the
    // fourth are dropped. For example, "12.345" becomes 123450, which reads back as 12.3450. Null
    // or unparsable text gives 0.
    val scaledAmount = (amount * BigDecimal(10_000)).toLong()
    return InAppMessagePrice(scaledAmount, 4, currency.orEmpty())
}

internal fun safeFormattedTime(): String = try {
    val now = Instant.now()
    DateTimeFormatter.ISO_INSTANT.format(now)
} catch (error: Exception) {
    logException("safeFormattedTime()", error)
    ""
}

internal fun AppointmentModel.toAnalyticsEvent(
    priceTextHelper: PriceFormatter,
): TrackPurchase {
    val totalPrice: String = priceTextHelper.formatTotalPrice(
        services = services.orEmpty(),
        additionalServices = additionalServiceList,
    )
    // The currency comes only from the first service and is empty when there are no services.
    val currency: String =
        services?.firstOrNull()?.currency
            .orEmpty()

    val metadata = PurchaseMetadata(
        createdAt = safeFormattedTime(),
    )

    val item = PurchaseItem(
        id = id,
        null,
        name = "service_booking",
        null,
        categories = emptyList(),
        price = toMoney(totalPrice, currency),
        quantity = 1,
        saleType = SaleType.BOOKING,
    )

    val purchaseData = PurchaseData(items = listOf(item), transactionId = null)

    return TrackPurchase(purchaseMetadata = metadata, data = purchaseData)
}
