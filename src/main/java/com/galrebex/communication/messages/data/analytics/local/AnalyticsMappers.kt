/*
 * Converts purchase models from the analytics library into API request objects for a purchase
 * tracking event. Two entry points build a TrackPurchaseEvent. toTrackPurchaseEvent copies
 * existing metadata and data, passing each part through the item, price, metadata and sale type
 * mappers below. toTrackPurchaseEventFromReceipt builds the metadata itself, with empty event and
 * session ids and the current time, and turns decimal prices into fixed-point amounts. In both
 * paths the caller supplies the device id, and no state is kept between calls.
 */
package com.galrebex.communication.messages.data.analytics.local

import app.analytics7.InAppMessagePrice
import app.analytics7.PurchaseData
import app.analytics7.PurchaseItem
import app.analytics7.PurchaseMetadata
import app.analytics7.TrackPurchase
import app.analytics7.TrackablePurchase
import com.galrebex.communication.api.analytics.models.ApiItem
import com.galrebex.communication.api.analytics.models.ApiMetadata
import com.galrebex.communication.api.analytics.models.ApiMonetaryAmount
import com.galrebex.communication.api.analytics.models.ApiPurchaseData
import com.galrebex.communication.api.analytics.models.SaleTypeDto
import com.galrebex.communication.api.analytics.models.TrackPurchaseEvent
import com.galrebex.communication.messages.domain.analytics.SaleType
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlin.math.roundToLong
import app.logging.logException

/**
 * Generates a formatted time string in ISO 8601 format.
 */
private fun safeFormattedTime(): String {
    // Any exception while reading the clock or formatting is logged, and an empty string is
    // returned in its place, so createdAt can be empty rather than the mapping failing.
    return try {
        val instant = Instant.now()
        // ISO_INSTANT always renders the instant in UTC with a trailing Z, whatever the device
        // time zone is.
        DateTimeFormatter.ISO_INSTANT.format(instant)
    } catch (exception: Exception) {
        logException("safeFormattedTime()", exception)
        ""
    }
}

/**
 * Maps [PurchaseItem] to [ApiItem].
 */
internal fun PurchaseItem.toApiItem(): ApiItem {
    // The item's saleType is nullable and is mapped only when present. The price goes through the
    // monetary mapper unchanged.
    return ApiItem(
        id = id,
        sku = sku,
        name = name,
        description = description,
        categories = categories,
        price = price.toApiMonetaryAmount(),
        quantity = quantity,
        imageUrl = imageUrl,
        url = url,
        saleType = saleType?.toSaleTypeDto(),
    )
}

/**
 * Maps [PurchaseMetadata] to [ApiMetadata].
 */
internal fun PurchaseMetadata.toApiMetadata(
    deviceId: String,
): ApiMetadata {
    // The device id comes from the caller because PurchaseMetadata does not carry one. Every other
    // field is copied as is.
    return ApiMetadata(
        eventId = eventId,
        deviceId = deviceId,
        createdAt = createdAt,
        sessionId = sessionId,
        sessionStartedAt = sessionStartedAt,
        userId = userId,
    )
}

private fun InAppMessagePrice.toApiMonetaryAmount(): ApiMonetaryAmount {
    // Amount and decimals pass through without rescaling, unlike the receipt path, which scales a
    // decimal price by 10,000 itself.
    return ApiMonetaryAmount(
        amount = amount,
        decimals = decimals,
        currency = currency,
    )
}

/**
 * Maps [PurchaseData] to [ApiPurchaseData].
 */
internal fun PurchaseData.toApiPurchaseData(): ApiPurchaseData {
    // Items keep their original order, and each item is mapped independently.
    return ApiPurchaseData(
        items = items.map { it.toApiItem() },
        transactionId = transactionId,
    )
}

/**
 * Maps a SaleType to the corresponding SaleTypeDto.
 */
internal fun SaleType.toSaleTypeDto() = when (this) {
    // This when has no else branch, so adding a SaleType constant stops compilation until it is
    // mapped here.
    SaleType.SUBSCRIPTION -> SaleTypeDto.SUBSCRIPTION
    SaleType.TRIAL -> SaleTypeDto.TRIAL
    SaleType.PURCHASE -> SaleTypeDto.PURCHASE
    SaleType.RENEW -> SaleTypeDto.RENEW
    SaleType.BOOKING -> SaleTypeDto.BOOKING
}

/**
 * Maps [TrackPurchase] to [TrackPurchaseEvent].
 */
internal fun TrackPurchase.toTrackPurchaseEvent(
    deviceId: String,
): TrackPurchaseEvent {
    // A null purchaseMetadata or null data stays null in the event instead of being replaced with
    // defaults.
    return TrackPurchaseEvent(
        metadata = purchaseMetadata?.toApiMetadata(deviceId),
        data = data?.toApiPurchaseData(),
    )
}

/**
 * Maps a [TrackablePurchase] from a platform receipt to a [TrackPurchaseEvent].
 */
internal fun TrackablePurchase.toTrackPurchaseEventFromReceipt(
    deviceId: String,
): TrackPurchaseEvent = TrackPurchaseEvent(
    metadata = ApiMetadata(
        eventId = "",
        deviceId = deviceId,
        createdAt = safeFormattedTime(),
        sessionId = "",
        sessionStartedAt = null,
    ),
    data = ApiPurchaseData(
        items = items.map {
            // For example, 9.99 is sent as amount 99900 with decimals 4; roundToLong rounds any digits
            // past the fourth decimal.
            ApiItem(
                id = it.id,
                name = it.name,
                // Price is sent as a fixed-point amount with 4 decimals.
                price = ApiMonetaryAmount(
                    amount = (it.price * 10_000).roundToLong(),
                    decimals = 4,
                    currency = it.currency,
                ),
                quantity = it.quantity,
                saleType = it.saleType.toSaleTypeDto(),
            )
        },
        transactionId = transactionId,
    ),
)
